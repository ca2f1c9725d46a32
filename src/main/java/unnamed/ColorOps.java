package unnamed;

/**
 * Operations on packed colours (ARGB in the low 32 bits, see ColorFactory).
 */
public final class ColorOps {
    private ColorOps() {
    }

    /** Opaque black, the colour used where the colour does not matter (a clear). */
    public static final long DEFAULT = ColorFactory.fromArgb(0xFF000000L);

    /** The colour with its alpha replaced by alpha (0..1). */
    public static long withAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFFL) | a << 24;
    }
}
