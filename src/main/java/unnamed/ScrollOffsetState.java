/*
 * Tracks how far a text field's content is scrolled along one axis, and moves that offset so a
 * given rectangle, such as the cursor, stays visible. updateOffset is the only method that changes
 * the offset. It records the maximum offset, shifts the offset only when the rectangle's left or
 * top has moved, then clamps the result to the range 0 to maximum.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Scroll position of a text field; keeps the cursor rectangle inside the visible area.
 */
public final class ScrollOffsetState {
   public static final StateSaver SAVER = SaverFactory.listSaver(new SaveStep(9), new RestoreStep(1));
   public final FloatState offset;
   public final FloatState size;
   public final IntState index;
   public FloatRect bounds;
   public long itemSize;
   public final MutableStateHolder scroller;

   public ScrollOffsetState(ScrollAxis orientation, float initialOffset) {
      this.offset = new FloatState(initialOffset);
      this.size = new FloatState(0.0F);
      this.index = new IntState(0);
      this.bounds = FloatRect.ZERO;
      this.itemSize = RangeDefaults.EMPTY;
      AppTheme policy = AppTheme.STRUCTURAL;
      this.scroller = new MutableStateHolder(orientation, policy);
   }

   public final void updateOffset(ScrollAxis state, FloatRect amount, int viewSize, int layoutDirection) {
      // The maximum offset is layoutDirection minus viewSize; 500 and 200 give 300. coerceIn below
      // throws IllegalArgumentException if this is negative, so layoutDirection must not be below
      // viewSize.
      float maxOffset = layoutDirection - viewSize;
      this.size.setFloatValue(maxOffset);
      float offsetVal = amount.left;
      float top = amount.top;
      FloatRect previous = this.bounds;
      // A change of only right or bottom does not trigger an adjustment.
      if (offsetVal != previous.left || top != previous.top) {
         boolean isVertical = state == ScrollAxis.Vertical;
         if (isVertical) {
            offsetVal = top;
         }

         float itemMax;
         if (isVertical) {
            itemMax = amount.bottom;
         } else {
            itemMax = amount.right;
         }

         float existingBounds = this.offset.floatValue();
         float visible = viewSize;
         float visibleEnd = existingBounds + visible;
         float newOffset;
         // Vertical example with viewSize 200: at offset 0, a rect spanning 250 to 270 ends past
         // 200, so the shift is +70 and the offset becomes 70. At offset 100, a rect spanning 40
         // to 60 starts before the view and fits, so the shift is -60 and the offset becomes 40.
         if (itemMax > visibleEnd || offsetVal < existingBounds && itemMax - offsetVal > visible) {
            newOffset = itemMax - visibleEnd;
         } else if (offsetVal < existingBounds && itemMax - offsetVal <= visible) {
            newOffset = offsetVal - existingBounds;
         } else {
            newOffset = 0.0F;
         }

         this.offset.setFloatValue(this.offset.floatValue() + newOffset);
         this.bounds = amount;
      }

      this.offset.setFloatValue(RangesKt.coerceIn(this.offset.floatValue(), 0.0F, maxOffset));
      // index records viewSize.
      this.index.setIntValue(viewSize);
   }
}
