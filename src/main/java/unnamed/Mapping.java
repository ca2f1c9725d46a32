package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * A transfer between a raw range and a mapped range: forward maps a value of [lower, upper],
 * inverse maps back; FieldScaledFunction clamps around the two.
 */
public final class Mapping {
   public final DoubleUnaryOperator forward;
   public final DoubleUnaryOperator inverse;
   public final double lower;
   public final double upper;

   public Mapping(DoubleUnaryOperator forward, DoubleUnaryOperator inverse, double lower, double upper) {
      this.forward = forward;
      this.inverse = inverse;
      this.lower = lower;
      this.upper = upper;
   }
}
