/*
 * Sets up the clojure.string namespace when the class loads. __init0 fills the in-ns var and the
 * two namespace symbols. load then switches to clojure.string and, unless it is clojure.core, adds
 * its symbol to the loaded-libs set inside a transaction.
 */
package clojure;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class string__init {
    /**
     * load never assigns these function fields, so they keep their default null.
     */
    public static Object triml;
    public static Object trim_newline;
    public static Object trim;
    public static Object capitalize;
    public static Object blank_QMARK_;
    public static Object replace_first;
    public static Object replace;
    public static Object escape;
    public static Object replace_first_char;
    public static Object split;
    public static Object lower_case;
    public static Object re_quote_replacement;
    public static Object trimr;
    public static Object replace_first_by;
    public static Object split_lines;
    public static Object replace_by;
    public static Object upper_case;
    public static Object replace_first_str;
    public static Object reverse;
    public static Object join;
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public Object __LEAN_COMPILATION_FLAG__;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new string$loading__1186__auto____4013().invoke();
            // The two symbols differ, clojure.string against clojure.core, so the add runs each
            // time this class loads.
            if(!((Symbol) const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable) new string$fn__4015());
        }
        catch(Throwable t) {
            // Callers see the original throwable, not a wrapper.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "clojure.string");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
    }

    static {
        __init0();
        // Bindings pushed here are popped in the finally block even if load throws, so a failed
        // load leaves no pushed namespace binding behind.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("clojure.string__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // The refers and imports were resolved when this class was compiled.
    static class string$loading__1186__auto____4013 extends AFn {
        public Object invoke() {
            return null;
        }
    }

    static class string$fn__4015 extends AFn {
        public Object invoke() {
            // Runs inside the transaction started by load and adds this namespace's symbol to the
            // shared loaded-libs set.
            return core__init._STAR_loaded_libs_STAR_.add(const__1);
        }
    }
}

