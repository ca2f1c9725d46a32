package unnamed;

/**
 * The value of a text field: its text, the selection packed as a range (see PackedRange) and the range
 * being composed, or null.
 */
public final class TextValue {
   public final AnnotatedString text;
   public final long selection;
   public final PackedRange composition;

   /** defaults bit 2 set leaves the composition out; selection is clamped to the text. */
   public TextValue(int defaults, long selection, String text) {
      this.text = new AnnotatedString(text);
      int length = text.length();
      int start = Math.max(0, Math.min(PackedRange.start(selection), length));
      int end = Math.max(0, Math.min(PackedRange.end(selection), length));
      this.selection = PackedRange.pack(start, end);
      this.composition = null;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextValue && ((TextValue) other).selection == selection && ((TextValue) other).text.equals(text)
            && Equality.equal(((TextValue) other).composition, composition);
   }

   @Override
   public int hashCode() {
      return text.hashCode() * 31 + Long.hashCode(selection);
   }

   @Override
   public String toString() {
      return "TextFieldValue(text='" + text.text + "', selection=" + PackedRange.describe(selection) + ')';
   }
}
