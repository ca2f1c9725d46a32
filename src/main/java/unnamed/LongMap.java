package unnamed;

import java.util.Arrays;

/**
 * An immutable map from long keys to values: keys sorted in an array, values beside them. withPut
 * gives a new map; the values array of an existing key may be overwritten in place.
 */
public final class LongMap {
    private final long[] keys;
    public final Object[] values;

    public LongMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** Index of key, or a negative number when it is absent. */
    public int indexOf(long key) {
        return Arrays.binarySearch(keys, key);
    }

    /** A new map with key added (this map must not hold it). */
    public LongMap withPut(long key, Object value) {
        int insert = -(indexOf(key) + 1);
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(values, 0, newValues, 0, insert);
        newKeys[insert] = key;
        newValues[insert] = value;
        System.arraycopy(keys, insert, newKeys, insert + 1, keys.length - insert);
        System.arraycopy(values, insert, newValues, insert + 1, keys.length - insert);
        return new LongMap(newKeys, newValues);
    }
}
