package unnamed;

/**
 * Converts positions between two layouts given by their window origins (packed offsets).
 */
public final class Resolver {
    public final long sourceLayout;
    public final long targetLayout;

    public Resolver(long sourceLayout, long targetLayout) {
        this.sourceLayout = sourceLayout;
        this.targetLayout = targetLayout;
    }

    /** position in the layout at sourceOrigin, as a position in the layout at targetOrigin. */
    public long convert(long sourceOrigin, long position, long targetOrigin) {
        return Offsets.minus(Offsets.plus(position, sourceOrigin), targetOrigin);
    }
}
