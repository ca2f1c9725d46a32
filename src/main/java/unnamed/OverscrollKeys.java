package unnamed;

/**
 * Composition key of the overscroll look (an OverscrollConfig); null by default, which means no overscroll.
 */
public final class OverscrollKeys {
    private OverscrollKeys() {
    }

    public static final CompositionKey config = Providers.localOf(() -> null);
}
