package unnamed;

/** The selection handles of a text field: the cursor's and the two ends of a selection. */
public enum HandleKind {
   Cursor,
   SelectionStart,
   SelectionEnd
}
