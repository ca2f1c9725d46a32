package unnamed;

/**
 * Float comparisons.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Exact equality as Kotlin compares floats (0.0 equals -0.0, NaN equals NaN). */
    public static boolean isEqual(float a, float b) {
        return Float.isNaN(a) ? Float.isNaN(b) : a == b;
    }
}
