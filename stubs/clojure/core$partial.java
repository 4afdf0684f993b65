// Stand-in for the language runtime.
package clojure;

import clojure.lang.AFn;
import clojure.lang.IFn;

public class core$partial extends AFn {
    public static final Object __instance = new core$partial();

    public Object invoke(Object f, Object arg1) {
        // Unlike Clojure's partial, this result accepts only one further argument.
        return new AFn() {
            public Object invoke(Object arg2) throws Exception {
                return ((IFn) f).invoke(arg1, arg2);
            }
        };
    }
}
