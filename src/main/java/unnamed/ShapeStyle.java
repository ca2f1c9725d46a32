package unnamed;

/**
 * A style of a shape: an int value and two flags, fixed when it is made.
 */
public abstract class ShapeStyle {
    public final int value;
    public final boolean first;
    public final boolean second;

    protected ShapeStyle(int value, boolean first, boolean second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
