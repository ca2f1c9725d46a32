package unnamed;

/**
 * A packed colour (ARGB in the low 32 bits, see ColorFactory).
 */
public final class ColorOps {
    private ColorOps() {
    }

    /** Opaque black, the colour used where the colour does not matter (a clear). */
    public static final long DEFAULT = ColorFactory.fromArgb(0xFF000000L);
}
