package unnamed;

/**
 * Concrete ShapeStyle that adds nothing. All three values go straight to the superclass.
 */
public final class ShapeStyleImpl extends ShapeStyle {
    public ShapeStyleImpl(int value, boolean first, boolean second) {
        super(value, first, second);
    }
}
