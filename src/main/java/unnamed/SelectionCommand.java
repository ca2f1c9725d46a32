/*
 * An edit command that carries a selection range. execute passes start and end unchanged to the
 * buffer's setSelection, and toString reports both bounds.
 */
package unnamed;

/** Moves the selection to start..end (clamped to the text). */
public final class SelectionCommand implements EditCommand {
   public final int start;
   public final int end;

   public SelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public void execute(EditBuffer buffer) {
      buffer.setSelection(this.start, this.end);
   }

   @Override
   public String toString() {
      return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
   }
}
