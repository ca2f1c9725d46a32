package unnamed;

/**
 * Semantics keys of text selection handles.
 */
public final class CursorKeys {
    private CursorKeys() {
    }

    /** The handle a node shows (a HandleInfo). */
    public static final SemanticsKey HANDLE = new SemanticsKey("SelectionHandleInfo");
}
