package unnamed;

import java.util.List;

/** Applies edit commands to a text field's value, keeping the result as the current value. */
public final class EditProcessor {
   private TextValue current;

   public EditProcessor(TextValue initial) {
      this.current = initial;
   }

   public TextValue current() {
      return current;
   }

   /** Runs the commands in order on the current value; returns (and keeps) the new value. */
   public TextValue apply(List commands) {
      EditBuffer buffer = new EditBuffer(current.text.text, PackedRange.start(current.selection), PackedRange.end(current.selection));
      for (Object command : commands) {
         ((EditCommand) command).execute(buffer);
      }
      current = new TextValue(4, PackedRange.pack(buffer.selectionStart, buffer.selectionEnd), buffer.source.toString());
      return current;
   }
}
