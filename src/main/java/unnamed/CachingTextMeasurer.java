/*
 * Memoizes a single measurement. A call returns the stored size when the constraints, direction
 * and secondary constraints all equal those of the previous call; otherwise it delegates and
 * replaces all four stored values.
 */
package unnamed;

/**
 * Remembers the result of the last measure call and reuses it while the inputs stay the same.
 */
public final class CachingTextMeasurer implements Measurer {
   public Measurer delegate;
   public PackedConstraints lastConstraints;
   public LayoutDirection lastDirection;
   public PackedConstraints lastSecondaryConstraints;
   public PackedSize lastResult;

   @Override
   public final long measure(Density context, long constraints, LayoutDirection direction, long secondaryConstraints) {
      PackedSize cached = this.lastResult;
      if (cached != null) {
         PackedConstraints previous = this.lastConstraints;
         boolean matches = false;
         // A hit needs an earlier result plus equal primary constraints and direction. A null
         // lastConstraints counts as a miss.
         if ((previous == null ? false : PackedConstraints.areEqual(previous.value, constraints)) && this.lastDirection == direction) {
            PackedConstraints previousSecondary = this.lastSecondaryConstraints;
            // When lastSecondaryConstraints is null this falls back to matches, which is false, so
            // the call is a miss.
            if (previousSecondary != null ? PackedConstraints.areEqual(previousSecondary.value, secondaryConstraints) : matches) {
               return cached.value;
            }
         }
      }

      long result = delegate.measure(context, constraints, direction, secondaryConstraints);
      // The inputs are boxed and stored with the result, so the next call compares against exactly
      // this call.
      this.lastConstraints = PackedConstraints.box(constraints);
      this.lastDirection = direction;
      this.lastSecondaryConstraints = PackedConstraints.box(secondaryConstraints);
      this.lastResult = PackedSize.box(result);
      return result;
   }
}
