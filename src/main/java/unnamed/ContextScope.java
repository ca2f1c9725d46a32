package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope that coroutines run in; context holds the scope's elements (such as its exception handler
 * under NamedKey.EXCEPTION_HANDLER) by key.
 */
public final class ContextScope {
    public final Elements context;

    public ContextScope(Map<NamedKey, Object> elements) {
        this.context = new Elements(elements);
    }

    /** The elements of a scope by key. */
    public static final class Elements {
        private final Map<NamedKey, Object> elements;

        Elements(Map<NamedKey, Object> elements) {
            this.elements = new HashMap<>(elements);
        }

        /** The element stored under key, or null when there is none. */
        public Object get(NamedKey key) {
            return this.elements.get(key);
        }
    }
}
