package unnamed;

/** String checks. */
public final class TextChecks {
   private TextChecks() {
   }

   /** Whether text is empty or only whitespace. */
   public static boolean isBlank(String text) {
      for (int i = 0; i < text.length(); ) {
         int c = text.codePointAt(i);
         if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
            return false;
         }
         i += Character.charCount(c);
      }
      return true;
   }
}
