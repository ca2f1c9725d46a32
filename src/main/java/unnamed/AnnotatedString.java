package unnamed;

/** A text as the text-input code passes it around; this toolkit keeps no styled spans. */
public final class AnnotatedString {
   public final String text;

   public AnnotatedString(String text) {
      this.text = text == null ? "" : text;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(this.text);
   }

   @Override
   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return this.text;
   }

   /** The span styles (SpanRange of SpanStyleData) of a styled text; null when it has none. */
   public java.util.List<SpanRange> spanStyles;
}
