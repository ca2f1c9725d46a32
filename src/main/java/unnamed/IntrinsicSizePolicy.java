package unnamed;

import java.util.List;

/**
 * Measures a leaf that draws itself (an icon or image): its natural size in dp, coerced into the
 * constraints, so a size modifier around it decides when there is one.
 */
final class IntrinsicSizePolicy implements MeasurePolicy {
   final float widthDp;
   final float heightDp;

   IntrinsicSizePolicy(float widthDp, float heightDp) {
      this.widthDp = widthDp;
      this.heightDp = heightDp;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
      int width = PackedConstraints.constrainWidth(constraints, Math.round(scope.toPx(this.widthDp)));
      int height = PackedConstraints.constrainHeight(constraints, Math.round(scope.toPx(this.heightDp)));
      return scope.layout(width, height, null);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof IntrinsicSizePolicy && ((IntrinsicSizePolicy) other).widthDp == this.widthDp
            && ((IntrinsicSizePolicy) other).heightDp == this.heightDp;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.widthDp) * 31 + Float.hashCode(this.heightDp);
   }
}
