package unnamed;

/** A text direction (restored from its saved int); of boxes the int. */
public final class ToLength {
   public final int value;

   private ToLength(int value) {
      this.value = value;
   }

   public static ToLength of(int value) {
      return new ToLength(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ToLength && ((ToLength) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "ToLength(" + value + ")";
   }
}
