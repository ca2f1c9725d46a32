package unnamed;

/** A text alignment (restored from its saved int); of boxes the int. */
public final class TextAlign {
   public final int value;

   private TextAlign(int value) {
      this.value = value;
   }

   public static TextAlign of(int value) {
      return new TextAlign(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextAlign && ((TextAlign) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "TextAlign(" + value + ")";
   }
}
