package unnamed;

/** A text alignment (restored from its saved int); of boxes the int. */
public final class ToSpan {
   public final int value;

   private ToSpan(int value) {
      this.value = value;
   }

   public static ToSpan of(int value) {
      return new ToSpan(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ToSpan && ((ToSpan) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "ToSpan(" + value + ")";
   }
}
