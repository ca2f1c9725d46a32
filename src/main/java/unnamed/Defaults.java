package unnamed;

/**
 * Shared default values.
 */
public final class Defaults {
    private Defaults() {
    }

    /** Blend mode 3, source over destination: draws on top of what is there. */
    public static final int blendMode = 3;

    /** The default colour of a shadow: opaque black. */
    public static final long defaultColor = ColorTokens.black;

    /** The companion of layout-node construction: where new nodes come from. */
    public static final Defaults instance = new Defaults();

    /** A new layout node from the constructor the composer calls to insert one. */
    public Object newNode() {
        return LayoutNodeKeys.constructor.invoke();
    }
}
