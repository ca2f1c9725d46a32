package unnamed;

/**
 * Overscroll look provided through OverscrollKeys.config: the glow colour (packed) and the padding
 * the glow is drawn inside.
 */
public final class OverscrollConfig {
    public final long glowColor;
    public final PaddingValues padding;

    public OverscrollConfig(long id, PaddingValues sorter) {
        this.glowColor = id;
        this.padding = sorter;
    }
}
