package unnamed;

/**
 * Ends the input method's composition. This toolkit commits composing text as it is typed (see
 * SetComposingTextCommand), so finishing keeps text and selection; it only checks that the
 * selection still lies inside the text.
 */
public final class FinishCommand implements FinishComposingTextCommand {
   @Override
   public void execute(EditBuffer buffer) {
      int length = buffer.source.length();
      if (buffer.selectionMin() < 0 || buffer.selectionMax() > length) {
         throw new IllegalStateException("selection " + buffer.selectionStart + ".." + buffer.selectionEnd + " outside text of length " + length);
      }
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FinishCommand;
   }

   @Override
   public int hashCode() {
      return FinishCommand.class.hashCode();
   }

   @Override
   public String toString() {
      return "FinishComposingTextCommand()";
   }
}
