package unnamed;

/**
 * Places content along a line by a bias from -1 (start) to 1 (end); start is the right side in a
 * right-to-left layout.
 */
public final class LineAligner {
   public final float bias;

   public LineAligner(float bias) {
      this.bias = bias;
   }

   public int align(int size, int space, LayoutDirection layoutDirection) {
      float center = (space - size) / 2.0F;
      float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
      return Math.round(center * (1 + b));
   }
}
