// Stand-in for the language runtime.
package clojure.lang;

import java.util.HashMap;
import java.util.Map;

public class Compiler {
    public static final Var LOADER = new Var();

    public static void pushNSandLoader(ClassLoader loader) {
        // Clojure also binds *ns* and other compiler vars here.
        Var.frames.get().push(new HashMap<>(Map.of(LOADER, loader)));
    }
}
