package unnamed;

/**
 * Overscroll look provided through SnapshotKeys.snapshot: the glow colour (id, packed colour) and
 * the padding (sorter) the glow is drawn inside.
 */
public final class Snapshot {
    public final long id;
    public final Sorter sorter;

    public Snapshot(long id, Sorter sorter) {
        this.id = id;
        this.sorter = sorter;
    }
}
