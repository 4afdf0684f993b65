// Stand-in for the language runtime.
package clojure.lang;

public abstract class AFn implements IFn {
}
