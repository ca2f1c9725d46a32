package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over an array map (ArrayMap): kind 0 walks the keys, any other kind the values. remove()
 * removes the last returned entry from the map.
 */
public final class gc implements Iterator {
    private final kc map;
    private final int kind;
    private int index;
    private boolean canRemove;

    public gc(kc map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.f;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = kind == 0 ? map.g(index) : map.valueAt(index);
        index++;
        canRemove = true;
        return item;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.i(index);
        canRemove = false;
    }
}
