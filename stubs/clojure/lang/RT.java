// Stand-in for the language runtime.
package clojure.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RT {
    static final Map<String, Var> vars = new ConcurrentHashMap<>();

    static {
        // Clojure's in-ns makes a Namespace from the symbol, while this stub stores the argument
        // itself.
        var("clojure.core", "in-ns").root = new AFn() {
            public Object invoke(Object ns) {
                Var.frames.get().peek().put(var("clojure.core", "*ns*"), ns);
                return ns;
            }
        };
    }

    public static Var var(String ns, String name) {
        return vars.computeIfAbsent(ns + "/" + name, key -> new Var());
    }

    public static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
