package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Array-backed map: keys and values in parallel arrays in insertion order, size entries in use. The
 * key view MapKeySetView reads and removes through it.
 */
public class ArrayMap {
    /** Number of entries in use. */
    public int size;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    /** Stores value under key, replacing an existing value; returns the previous value or null. */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    /** Index of key, or -1. */
    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The key at index. */
    public Object keyAt(int index) {
        return keys[index];
    }

    /** The value at index. */
    public Object valueAt(int index) {
        return values[index];
    }

    /** Removes the entry at index; later entries move down by one. */
    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    /** Removes the entry under key if there is one. */
    public void remove(Object key) {
        int index = indexOfKey(key);
        if (index >= 0) {
            removeAt(index);
        }
    }

    /** True when every element of the collection is a key of this map. */
    public boolean containsAll(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
