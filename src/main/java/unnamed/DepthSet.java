package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * The layout items waiting for one pass, parents before children (by depth, then by identity).
 */
public final class DepthSet {
    public final Items items = new Items();

    public void add(LayoutItem item) {
        items.add(item);
    }

    /** The items in depth order. */
    public static final class Items extends TreeSet<LayoutItem> implements SortedItems {
        Items() {
            super(Comparator.<LayoutItem>comparingInt(item -> item.depth).thenComparingInt(System::identityHashCode));
        }
    }
}
