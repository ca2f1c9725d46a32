package unnamed;

/**
 * Corner radius arithmetic on packed (x, y) radii.
 */
public final class Radii {
    private Radii() {
    }

    /** The radius made smaller by amount on both axes, not below zero. */
    public static long shrink(long radius, float amount) {
        return Offsets.of(Math.max(0.0F, Offsets.x(radius) - amount), Math.max(0.0F, Offsets.y(radius) - amount));
    }
}
