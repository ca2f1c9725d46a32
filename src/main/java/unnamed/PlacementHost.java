package unnamed;

/**
 * The scope a placement block runs in: it places measured children at positions inside the
 * parent, mirrored for right-to-left layouts when placed relative.
 */
public final class PlacementHost {
   public final LayoutDirection layoutDirection;
   public final int parentWidth;

   public PlacementHost(LayoutDirection layoutDirection, int parentWidth) {
      this.layoutDirection = layoutDirection;
      this.parentWidth = parentWidth;
   }

   /** Places item at x, y; a measured size larger or smaller than its constraints is centred. */
   public void place(MeasuredItem item, int x, int y) {
      item.placeAt(x + (item.width - item.measuredWidth) / 2, y + (item.height - item.measuredHeight) / 2);
   }

   /** Like place, but x counts from the right edge in a right-to-left layout. */
   public void placeRelative(MeasuredItem item, int x, int y) {
      if (layoutDirection == LayoutDirection.Rtl) {
         place(item, parentWidth - item.width - x, y);
      } else {
         place(item, x, y);
      }
   }
}
