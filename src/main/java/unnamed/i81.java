package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope that coroutines run in; context holds the scope's elements (such as its exception handler
 * under NamedKey.EXCEPTION_HANDLER) by key.
 */
public final class i81 {
    public final Elements d;

    public i81(Map<a3, Object> elements) {
        this.d = new Elements(elements);
    }

    /** The elements of a scope by key. */
    public static final class Elements {
        private final Map<a3, Object> elements;

        Elements(Map<a3, Object> elements) {
            this.elements = new HashMap<>(elements);
        }

        /** The element stored under key, or null when there is none. */
        public Object m(a3 key) {
            return this.elements.get(key);
        }
    }
}
