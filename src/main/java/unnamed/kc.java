package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Array-backed map: keys and values in parallel arrays in insertion order, size entries in use. The
 * key view MapKeySetView reads and removes through it.
 */
public class kc {
    /** Number of entries in use. */
    public int f;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    /** Stores value under key, replacing an existing value; returns the previous value or null. */
    public Object put(Object key, Object value) {
        int index = e(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (f == keys.length) {
            keys = Arrays.copyOf(keys, f * 2);
            values = Arrays.copyOf(values, f * 2);
        }
        keys[f] = key;
        values[f] = value;
        f++;
        return null;
    }

    /** Index of key, or -1. */
    public int e(Object key) {
        for (int i = 0; i < f; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The key at index. */
    public Object g(int index) {
        return keys[index];
    }

    /** The value at index. */
    public Object valueAt(int index) {
        return values[index];
    }

    /** Removes the entry at index; later entries move down by one. */
    public void i(int index) {
        System.arraycopy(keys, index + 1, keys, index, f - index - 1);
        System.arraycopy(values, index + 1, values, index, f - index - 1);
        f--;
        keys[f] = null;
        values[f] = null;
    }

    /** Removes the entry under key if there is one. */
    public void h(Object key) {
        int index = e(key);
        if (index >= 0) {
            i(index);
        }
    }

    /** True when every element of the collection is a key of this map. */
    public boolean b(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean containsKey(Object key) {
        return e(key) >= 0;
    }

    public boolean isEmpty() {
        return f == 0;
    }

    public void clear() {
        Arrays.fill(keys, 0, f, null);
        Arrays.fill(values, 0, f, null);
        f = 0;
    }
}
