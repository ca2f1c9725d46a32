/*
 * Holds a shared empty LongMap; withPut returns new maps, leaving it empty.
 */
package unnamed;

/**
 * Shared long maps.
 */
public final class LongMaps {
    private LongMaps() {
    }

    public static final LongMap EMPTY = new LongMap(new long[0], new Object[0]);
}
