package unnamed;

/** A hyphenation level of text (restored from its saved int); of boxes the int. */
public final class LevelFactory {
   public final int value;

   private LevelFactory(int value) {
      this.value = value;
   }

   public static LevelFactory of(int value) {
      return new LevelFactory(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LevelFactory && ((LevelFactory) other).value == value;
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
