package unnamed;

/** A baseline shift: the fraction of the font's ascent the text moves up. */
public final class BaselineShift {
   public float value;

   @Override
   public boolean equals(Object other) {
      return other instanceof BaselineShift && ((BaselineShift) other).value == value;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(value);
   }

   @Override
   public String toString() {
      return "BaselineShift(" + value + ")";
   }
}
