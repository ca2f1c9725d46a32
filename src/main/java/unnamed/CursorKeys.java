package unnamed;

/**
 * Semantics keys of text selection handles.
 */
public final class CursorKeys {
    private CursorKeys() {
    }

    /** The handle a node shows (a PointerIconRequest). */
    public static final SemanticsKey HANDLE = new SemanticsKey("SelectionHandleInfo");
}
