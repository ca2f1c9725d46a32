package unnamed;

/**
 * Packed size helpers (width float bits high, height low).
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The smaller of width and height. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
