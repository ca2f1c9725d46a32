package unnamed;

/**
 * A layout node waiting for a measure or layout pass: its depth in the tree (parents first) and
 * the node it is anchored to in a lookahead pass (null when it has none).
 */
public final class LayoutItem {
    public final int depth;
    public Object anchor;

    public LayoutItem(int depth) {
        this.depth = depth;
    }
}
