/*
 * Holds a text transform's horizontal scale and skew as a value compared and hashed field by
 * field.
 */
package unnamed;

/** A geometric text transform: horizontal scale and horizontal skew. */
public final class GeometricTransform {
   public final float scaleX;
   public final float skewX;

   public GeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public boolean equals(Object other) {
      // Float.compare makes NaN equal NaN and tells 0.0 from -0.0, which keeps equals consistent
      // with Float.hashCode.
      return other instanceof GeometricTransform && Float.compare(((GeometricTransform) other).scaleX, scaleX) == 0
            && Float.compare(((GeometricTransform) other).skewX, skewX) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
   }
}
