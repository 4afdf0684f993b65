// Stand-in for the language runtime.
package clojure.lang;

import java.util.concurrent.Callable;

public class LockingTransaction {
    /**
     * Runs fn once under one global lock; Clojure's STM may retry it.
     */
    public static synchronized Object runInTransaction(Callable fn) throws Exception {
        return fn.call();
    }
}
