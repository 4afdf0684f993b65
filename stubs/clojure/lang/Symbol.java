// Stand-in for the language runtime.
package clojure.lang;

public class Symbol extends AFn {
    final String name;

    Symbol(String name) {
        this.name = name;
    }

    public static Symbol intern(String ns, String name) {
        // Here intern(null, "a/b") equals intern("a", "b"), but in Clojure they differ.
        return new Symbol(ns == null ? name : ns + "/" + name);
    }

    public boolean equals(Object o) {
        return o instanceof Symbol && name.equals(((Symbol) o).name);
    }

    public int hashCode() {
        return name.hashCode();
    }
}
