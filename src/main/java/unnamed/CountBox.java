package unnamed;

/** A hyphens setting of text, as its saved int. */
public final class CountBox {
   public int value;

   @Override
   public boolean equals(Object other) {
      return other instanceof CountBox && ((CountBox) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "CountBox(" + value + ")";
   }
}
