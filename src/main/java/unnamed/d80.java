package unnamed;

/** Which selection handle is being dragged: the cursor, the selection start or the selection end. */
public enum d80 {
   Cursor,
   SelectionStart,
   SelectionEnd
}
