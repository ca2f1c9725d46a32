package unnamed;

/**
 * Conversions between packed sizes.
 */
public final class SizeOps {
    private SizeOps() {
    }

    /** An int size (width high, height low, as ints) as a float size (float bits). */
    public static long toSize(long intSize) {
        return Offsets.of((int) (intSize >> 32), (int) intSize);
    }
}
