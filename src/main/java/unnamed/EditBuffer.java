package unnamed;

/**
 * The text of a field being edited with its selection (cursor when collapsed). Edit commands
 * change it; replace keeps the selection where the user expects it.
 */
public final class EditBuffer {
   public final StringBuilder source;
   public int selectionStart;
   public int selectionEnd;

   public EditBuffer(String text, int selectionStart, int selectionEnd) {
      this.source = new StringBuilder(text);
      setSelection(selectionStart, selectionEnd);
   }

   /** Replaces start..end with text; the cursor goes after the inserted text. */
   public void replace(int start, int end, String text) {
      int from = clamp(Math.min(start, end));
      int to = clamp(Math.max(start, end));
      this.source.replace(from, to, text);
      int cursor = from + text.length();
      this.selectionStart = cursor;
      this.selectionEnd = cursor;
   }

   public void setSelection(int start, int end) {
      this.selectionStart = clamp(start);
      this.selectionEnd = clamp(end);
   }

   public int selectionMin() {
      return Math.min(this.selectionStart, this.selectionEnd);
   }

   public int selectionMax() {
      return Math.max(this.selectionStart, this.selectionEnd);
   }

   @Override
   public String toString() {
      return this.source.toString();
   }

   private int clamp(int index) {
      return Math.max(0, Math.min(index, this.source.length()));
   }
}
