package unnamed;

/** A geometric text transform: horizontal scale and horizontal skew. */
public final class FloatPair {
   public final float scaleX;
   public final float skewX;

   public FloatPair(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FloatPair && Float.compare(((FloatPair) other).scaleX, scaleX) == 0
            && Float.compare(((FloatPair) other).skewX, skewX) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
   }
}
