package clojure;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loading this class runs the static block once, which builds the clojure.instant namespace; the
 * fields hold the values it creates.
 */
public class instant__init {
    public static Object read_instant_calendar;
    public static Object print_timestamp;
    public static Object thread_local_utc_timestamp_format;
    public static Object indivisible_QMARK_;
    public static Object fail;
    public static Object thread_local_utc_date_format;
    public static Object construct_calendar;
    public static Object days_in_month;
    public static Object leap_year_QMARK_;
    public static Object read_instant_date;
    public static Object parse_timestamp;
    public static Object zero_fill_right;
    public static Object divisible_QMARK_;
    public static Object parse_int;
    public static Object verify;
    public static Object print_calendar;
    public static Object construct_timestamp;
    public static Object read_instant_timestamp;
    public static Object construct_date;
    public static Object validated;
    public static Object print_date;
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Object const__27;
    public static Object const__31;
    public static Object const__36;
    public Object __LEAN_COMPILATION_FLAG__;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new instant$loading__1186__auto____3901()).invoke();
            // Both symbols are fixed in __init0 and differ, so this transaction step always runs
            // here.
            if(!((Symbol) const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable) new instant$fn__3903());
            // Must be set before the readers below, since partial captures the value at that
            // moment; setting it later would bind null.
            parse_timestamp = ((IFn) new instant$fn__3911()).invoke();
            days_in_month = ((IFn) new instant$fn__3923()).invoke();
            thread_local_utc_date_format = ((IFn) new instant$fn__3930()).invoke();
            ((MultiFn) core__init.print_method).addMethod(const__27, (IFn) new instant$fn__3938());
            ((MultiFn) core__init.print_dup).addMethod(const__27, (IFn) new instant$fn__3940());
            ((MultiFn) core__init.print_method).addMethod(const__31, (IFn) new instant$fn__3943());
            ((MultiFn) core__init.print_dup).addMethod(const__31, (IFn) new instant$fn__3945());
            thread_local_utc_timestamp_format = ((IFn) new instant$fn__3947()).invoke();
            ((MultiFn) core__init.print_method).addMethod(const__36, (IFn) new instant$fn__3955());
            ((MultiFn) core__init.print_dup).addMethod(const__36, (IFn) new instant$fn__3957());
            // The three readers differ only in the constructor that validated wraps.
            read_instant_date =  ((IFn) core$partial.__instance).invoke(parse_timestamp,  ((IFn) instant$validated.__instance).invoke(instant$construct_date.__instance));
            read_instant_calendar =  ((IFn) core$partial.__instance).invoke(parse_timestamp,  ((IFn) instant$validated.__instance).invoke(instant$construct_calendar.__instance));
            read_instant_timestamp =  ((IFn) core$partial.__instance).invoke(parse_timestamp,  ((IFn) instant$validated.__instance).invoke(instant$construct_timestamp.__instance));
        }
        catch(Throwable t) {
            // The original throwable is rethrown as is, so any failed step aborts class
            // initialization.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "clojure.instant");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__27 = RT.classForName("java.util.Date");
        const__31 = RT.classForName("java.util.Calendar");
        const__36 = RT.classForName("java.sql.Timestamp");
    }

    static {
        // Fills the constants that load reads.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("clojure.instant__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, restoring the caller's
            // namespace.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
