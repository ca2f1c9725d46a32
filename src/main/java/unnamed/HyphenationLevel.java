package unnamed;

/** A hyphenation level of text (restored from its saved int); of boxes the int. */
public final class HyphenationLevel {
   public final int value;

   private HyphenationLevel(int value) {
      this.value = value;
   }

   public static HyphenationLevel of(int value) {
      return new HyphenationLevel(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof HyphenationLevel && ((HyphenationLevel) other).value == value;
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
