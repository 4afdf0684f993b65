// Stand-in for the language runtime.
package clojure;

import clojure.lang.MultiFn;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class core__init {
    public static Object print_method = new MultiFn();
    public static Object print_dup = new MultiFn();
    /**
     * In Clojure, *loaded-libs* is a ref to a sorted set.
     */
    public static final Set<Object> _STAR_loaded_libs_STAR_ = ConcurrentHashMap.newKeySet();
}
