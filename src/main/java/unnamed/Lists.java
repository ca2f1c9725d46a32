package unnamed;

import java.util.Collection;

/**
 * Capacity hints for building a list from an iterable.
 */
public final class Lists {
    private Lists() {
    }

    /** The iterable's size when it is a collection, else 10. */
    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
