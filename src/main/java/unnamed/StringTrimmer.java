package unnamed;

/** Cuts long strings short for log lines. */
public final class StringTrimmer {
   private StringTrimmer() {
   }

   /** The text cut to at most max characters, with "…" added when something was cut. */
   public static String truncate(String text, int max) {
      return text.length() <= max ? text : text.substring(0, max) + "…";
   }
}
