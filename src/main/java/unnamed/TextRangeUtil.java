package unnamed;

import java.text.BreakIterator;

/** Character steps through text by whole characters (surrogate pairs and combined marks stay whole). */
public interface TextRangeUtil {
   /** The offset after the character at offset, or -1 at the end. */
   static int nextCharOffset(String text, int offset) {
      BreakIterator characters = BreakIterator.getCharacterInstance();
      characters.setText(text);
      int next = characters.following(Math.min(offset, text.length()));
      return next == BreakIterator.DONE ? -1 : next;
   }

   /** The offset before the character that ends at offset, or -1 at the start. */
   static int previousCharOffset(String text, int offset) {
      BreakIterator characters = BreakIterator.getCharacterInstance();
      characters.setText(text);
      int previous = characters.preceding(Math.max(0, Math.min(offset, text.length())));
      return previous == BreakIterator.DONE ? -1 : previous;
   }
}
