package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Key view backed by the map. Removals and clear write through to it, and adding throws.
 */
public final class MapKeySetView implements Set {
    public kc map;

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
        return this.map.b(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        kc backing = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Sizes are compared before containment. A NullPointerException or
                    // ClassCastException from the other set counts as not equal, as the Set
                    // contract allows.
                    if (backing.f == set.size() && backing.b(set)) {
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
        int i;
        kc backing = this.map;
        int i2 = 0;
        // Sum of key hashes with null as 0, matching Set.hashCode, so equal sets hash equally.
        for (int i3 = backing.f - 1; i3 >= 0; i3--) {
            Object key = backing.g(i3);
            if (key == null) {
                i = 0;
            } else {
                i = key.hashCode();
            }
            i2 += i;
        }
        return i2;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return new gc(this.map, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        kc backing = this.map;
        int index = backing.e(obj);
        if (index >= 0) {
            backing.i(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        kc backing = this.map;
        int i = backing.f;
        for (Object obj : collection) {
            backing.h(obj);
        }
        // Reports a change only if the size shrank. Keys that are not in the map remove nothing.
        if (i != backing.f) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        kc backing = this.map;
        int i = backing.f;
        // Walks backwards, so removing an index cannot shift entries that are still unvisited.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(backing.g(i2))) {
                backing.i(i2);
            }
        }
        if (i != backing.f) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.f;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        kc backing = this.map;
        int i = backing.f;
        if (objArr.length < i) {
            // An array that is too small is replaced by a new one of the same component type and
            // exact size.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = backing.g(i2);
        }
        if (objArr.length > i) {
            // A larger array gets null right after the last key, as Collection.toArray requires.
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        kc backing = this.map;
        int i = backing.f;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = backing.g(i2);
        }
        return objArr;
    }
}
