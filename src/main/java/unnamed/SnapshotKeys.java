package unnamed;

/**
 * Composition key of the overscroll look (an OverscrollConfig); null by default, which means no overscroll.
 */
public final class SnapshotKeys {
    private SnapshotKeys() {
    }

    public static final CompositionKey snapshot = Providers.localOf(() -> null);
}
