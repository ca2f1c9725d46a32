package unnamed;

/** A text direction (restored from its saved int); of boxes the int. */
public final class TextDirection {
   public final int value;

   private TextDirection(int value) {
      this.value = value;
   }

   public static TextDirection of(int value) {
      return new TextDirection(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextDirection && ((TextDirection) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "TextDirection(" + value + ")";
   }
}
