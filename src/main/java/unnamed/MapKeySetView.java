/*
 * Exposes the keys of an ArrayMap as a Set backed by that map. Lookups, removals and clear go
 * straight to the map, so changes show on both sides, while add and addAll always throw
 * UnsupportedOperationException. Positional methods walk the map's key slots by index through
 * keyAt and size. The map field has no constructor and must be assigned before any call.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
    /**
     * Backing map, shared rather than copied; every method reads or changes it in place.
     */
    public ArrayMap map;

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        ArrayMap backing = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Two sets are equal when their sizes match and the map holds every element of
                    // the other set. A NullPointerException or ClassCastException thrown while
                    // checking the other set's elements makes the result false instead of
                    // propagating.
                    if (backing.size == set.size() && backing.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int hash;
        ArrayMap backing = this.map;
        int sum = 0;
        // Adds up the key hashes and counts a null key as 0, so iteration order does not matter.
        // Example: keys "a" (hash 97) and null give 97.
        for (int index = backing.size - 1; index >= 0; index--) {
            Object key = backing.keyAt(index);
            if (key == null) {
                hash = 0;
            } else {
                hash = key.hashCode();
            }
            sum += hash;
        }
        return sum;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        // Each call returns a fresh iterator over the live map; 0 is passed as its second
        // argument.
        return new ArrayMapIterator(this.map, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMap backing = this.map;
        // Returns true only when the key was present; a missing key leaves the map unchanged.
        int index = backing.indexOfKey(obj);
        if (index >= 0) {
            backing.removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayMap backing = this.map;
        int size = backing.size;
        // A repeated element is harmless, because its second removal finds nothing. The result
        // compares the sizes before and after the loop, so it is true only if at least one key
        // went away.
        for (Object obj : collection) {
            backing.remove(obj);
        }
        if (size != backing.size) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMap backing = this.map;
        int size = backing.size;
        // Walks backwards, so removing an index cannot shift entries that are still unvisited.
        for (int index = size - 1; index >= 0; index--) {
            // Each key's membership is checked with the argument collection's own contains.
            if (!collection.contains(backing.keyAt(index))) {
                backing.removeAt(index);
            }
        }
        if (size != backing.size) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        ArrayMap backing = this.map;
        int size = backing.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size. Example: passing a String[0] for 3 keys returns a new String[3].
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = backing.keyAt(index);
        }
        // An array larger than needed gets null right after the last key. Example: length 5 and
        // size 3 set index 3 to null and leave index 4 as it was.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        ArrayMap backing = this.map;
        int size = backing.size;
        // Always allocates a fresh Object[] of exactly the current size; an empty map gives a
        // zero-length array.
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = backing.keyAt(index);
        }
        return array;
    }
}
