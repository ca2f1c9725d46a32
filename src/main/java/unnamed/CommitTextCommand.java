package unnamed;

/**
 * Puts text in place of the selection. newCursorPosition as in InputConnection.commitText: above
 * 0 relative to the end of the inserted text (1 = just after it), otherwise relative to its start.
 */
public final class CommitTextCommand implements EditCommand {
   public final AnnotatedString annotatedText;
   public final int newCursorPosition;

   public CommitTextCommand(AnnotatedString annotatedText, int newCursorPosition) {
      this.annotatedText = annotatedText;
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public void execute(EditBuffer buffer) {
      String text = this.annotatedText.text;
      int start = buffer.selectionMin();
      buffer.replace(start, buffer.selectionMax(), text);
      int cursor = this.newCursorPosition > 0 ? start + text.length() + this.newCursorPosition - 1 : start + this.newCursorPosition;
      buffer.setSelection(cursor, cursor);
   }

   @Override
   public String toString() {
      return "CommitTextCommand(text.length=" + this.annotatedText.text.length() + ", newCursorPosition=" + this.newCursorPosition + ")";
   }
}
