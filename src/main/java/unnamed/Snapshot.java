package unnamed;

/**
 * Overscroll look provided through OverscrollKeys.config: the glow colour (packed) and the padding
 * the glow is drawn inside.
 */
public final class Snapshot {
    public final long id;
    public final Sorter sorter;

    public Snapshot(long id, Sorter sorter) {
        this.id = id;
        this.sorter = sorter;
    }
}
