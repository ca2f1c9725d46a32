package unnamed;

/**
 * An outline that is a rounded rectangle.
 */
public final class RoundRectOutline extends ShapeOutline {
    public final CornerRect roundRect;

    public RoundRectOutline(CornerRect roundRect) {
        this.roundRect = roundRect;
    }
}
