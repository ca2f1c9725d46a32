package unnamed;

/**
 * Which selection handle: the cursor or one end of a selection.
 */
public enum PointerIconType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
