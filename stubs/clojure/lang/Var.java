// Stand-in for the language runtime.
package clojure.lang;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public class Var {
    static final ThreadLocal<Deque<Map<Var, Object>>> frames = ThreadLocal.withInitial(ArrayDeque::new);
    Object root;

    public Object getRawRoot() {
        return root;
    }

    public static void popThreadBindings() {
        // An empty stack throws NoSuchElementException here, but IllegalStateException in Clojure.
        frames.get().pop();
    }
}
