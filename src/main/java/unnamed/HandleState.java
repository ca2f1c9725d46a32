package unnamed;

/** What a text field's selection handles show: none, the selection handles, or the cursor handle. */
public enum HandleState {
   None,
   Selection,
   Cursor
}
