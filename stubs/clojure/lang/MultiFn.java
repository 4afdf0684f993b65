// Stand-in for the language runtime.
package clojure.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiFn extends AFn {
    final Map<Object, IFn> methods = new ConcurrentHashMap<>();

    public MultiFn addMethod(Object dispatchValue, IFn method) {
        methods.put(dispatchValue, method);
        return this;
    }

    /**
     * Clojure dispatches through a dispatch function, isa? hierarchies and :default, while this
     * stub matches only the first argument's class and superclasses.
     */
    public Object invoke(Object x, Object writer) throws Exception {
        for (Class c = x.getClass(); c != null; c = c.getSuperclass()) {
            IFn method = methods.get(c);
            if (method != null)
                return method.invoke(x, writer);
        }
        throw new IllegalArgumentException("No method for dispatch value: " + x.getClass());
    }
}
