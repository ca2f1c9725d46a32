package unnamed;

/**
 * A solid colour to paint with (a packed colour, see ColorFactory).
 */
public final class FillColor {
    public final long color;

    public FillColor(long color) {
        this.color = color;
    }
}
