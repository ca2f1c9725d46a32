package unnamed;

/**
 * The value of a text field: the text, the selection as a packed range (see PackedRange) and the range
 * being composed by the input method, or null.
 */
public final class TextFieldValue {
   public final StyledText text;
   public final long selection;
   public final PackedRange composition;

   public TextFieldValue(StyledText text, long selection, PackedRange composition) {
      this.text = text;
      this.selection = selection;
      this.composition = composition;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TextFieldValue)) {
         return false;
      }
      TextFieldValue value = (TextFieldValue) other;
      return value.selection == selection && value.text.equals(text) && Equality.equal(value.composition, composition);
   }

   @Override
   public int hashCode() {
      return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
   }

   @Override
   public String toString() {
      return "TextFieldValue(text='" + text + "', selection=" + PackedRange.describe(selection) + ", composition=" + composition + ')';
   }
}
