package unnamed;

/** A hyphens setting of text, as its saved int. */
public final class Hyphens {
   public int value;

   @Override
   public boolean equals(Object other) {
      return other instanceof Hyphens && ((Hyphens) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "Hyphens(" + value + ")";
   }
}
