package unnamed;

/**
 * Tests on rounded rectangles.
 */
public final class RoundRects {
    private RoundRects() {
    }

    /** True when all four corners have the same radius and each radius is circular (x equals y). */
    public static boolean isSimple(CornerRect rect) {
        long r = rect.topLeftRadius;
        return Offsets.x(r) == Offsets.y(r) && r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }
}
