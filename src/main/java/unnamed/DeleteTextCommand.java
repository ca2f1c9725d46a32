/*
 * Removes plain UTF-16 chars around an EditBuffer's selection, clamped to the text bounds, and
 * shifts the selection left by the removed prefix.
 */
package unnamed;

/**
 * Deletes lengthBefore characters before the selection and lengthAfter after it, as
 * InputConnection.deleteSurroundingText; the selection itself stays. Backspace is (1, 0) on a
 * collapsed selection.
 */
public final class DeleteTextCommand implements EditCommand {
   public final int lengthBefore;
   public final int lengthAfter;

   public DeleteTextCommand(int lengthBefore, int lengthAfter) {
      if (lengthBefore < 0 || lengthAfter < 0) {
         throw new IllegalArgumentException("lengths must be non-negative");
      }
      this.lengthBefore = lengthBefore;
      this.lengthAfter = lengthAfter;
   }

   @Override
   public void execute(EditBuffer buffer) {
      int min = buffer.selectionMin();
      int max = buffer.selectionMax();
      // Clamped to the length: with max 5 and lengthAfter 10 on a 7-char text, 5..7 is deleted.
      int afterEnd = Math.min(buffer.source.length(), max + this.lengthAfter);
      buffer.source.delete(max, afterEnd);
      int beforeStart = Math.max(0, min - this.lengthBefore);
      // Runs after the deletion past max, so min and beforeStart still index unchanged text.
      buffer.source.delete(beforeStart, min);
      // Example: selection 4..6 with lengthBefore 3 gives beforeStart 1 and a new selection of
      // 1..3.
      buffer.setSelection(beforeStart, beforeStart + (max - min));
   }

   @Override
   public String toString() {
      return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBefore + ", lengthAfterCursor=" + this.lengthAfter + ")";
   }
}
