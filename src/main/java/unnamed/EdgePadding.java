/*
 * Holds fixed paddings for four sides and turns start and end into left and right by layout
 * direction: Rtl swaps them, and any other direction keeps start on the left. Top and bottom pass
 * through unchanged.
 */
package unnamed;

/** Fixed padding in dp on each side; start and end follow the layout direction. */
public final class EdgePadding implements InsetValues {
   final float start;
   final float top;
   final float end;
   final float bottom;

   public EdgePadding(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   @Override
   public float calculateLeftPadding(LayoutDirection layoutDirection) {
      // Example: with start 8 and end 16, the left padding is 8 in Ltr and 16 in Rtl.
      return layoutDirection == LayoutDirection.Rtl ? end : start;
   }

   @Override
   public float calculateRightPadding(LayoutDirection layoutDirection) {
      return layoutDirection == LayoutDirection.Rtl ? start : end;
   }

   @Override
   public float calculateTopPadding() {
      return top;
   }

   @Override
   public float calculateBottomPadding() {
      return bottom;
   }
}
