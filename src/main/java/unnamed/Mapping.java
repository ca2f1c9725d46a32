package unnamed;

/**
 * A transfer between a raw range and a mapped range: forward maps a value of [lower, upper],
 * inverse maps back; FieldScaledFunction clamps around the two.
 */
public final class Mapping {
   public final DoubleUnary forward;
   public final DoubleUnary inverse;
   public final double lower;
   public final double upper;

   public Mapping(DoubleUnary forward, DoubleUnary inverse, double lower, double upper) {
      this.forward = forward;
      this.inverse = inverse;
      this.lower = lower;
      this.upper = upper;
   }
}
