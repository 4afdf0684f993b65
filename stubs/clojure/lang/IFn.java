// Stand-in for the language runtime.
package clojure.lang;

import java.util.concurrent.Callable;

/**
 * Clojure's IFn also extends Runnable and has many more arities.
 */
public interface IFn extends Callable {
    default Object invoke() throws Exception {
        throw new UnsupportedOperationException();
    }

    default Object invoke(Object a) throws Exception {
        throw new UnsupportedOperationException();
    }

    default Object invoke(Object a, Object b) throws Exception {
        throw new UnsupportedOperationException();
    }

    default Object call() throws Exception {
        return invoke();
    }
}
