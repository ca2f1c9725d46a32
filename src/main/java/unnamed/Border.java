package unnamed;

/**
 * A border: width in dp, the shape it follows, its colour (null draws black) and its cache.
 */
public final class Border {
    public final float width;
    public final OutlineShape shape;
    public final FillColor fill;
    public BorderCache cache;

    public Border(float width, OutlineShape shape, FillColor fill) {
        this.width = width;
        this.shape = shape;
        this.fill = fill;
    }
}
