package unnamed;

import java.util.Arrays;

/**
 * A growable array of objects: entries holds the first count items in the order added.
 */
public final class ItemVector {
    public Object[] entries = new Object[16];
    public int count;

    public void add(Object item) {
        if (this.count == this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, this.count * 2);
        }
        this.entries[this.count++] = item;
    }

    /** Removes every item. */
    public void clear() {
        Arrays.fill(this.entries, 0, this.count, null);
        this.count = 0;
    }
}
