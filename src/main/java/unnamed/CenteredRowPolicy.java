/*
 * Lays out children in a single row for a button-like control. Each child is measured in turn
 * against the space left after padding, earlier children and gaps. The row's size is then raised
 * to the padded content or the minimums, whichever is larger, and clamped to the incoming
 * constraints. Placement runs left to right from a centred start, with each child centred
 * vertically.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the content of a button or similar control: the children side by side, centred both
 * ways within padding, the whole at least minWidth x minHeight dp.
 */
final class CenteredRowPolicy implements MeasurePolicy {
   final float minWidth;
   final float minHeight;
   final float horizontalPadding;
   final float verticalPadding;
   final float gap;

   CenteredRowPolicy(float minWidth, float minHeight, float horizontalPadding, float verticalPadding, float gap) {
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.gap = gap;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
      int padX = scope.roundToPx(this.horizontalPadding);
      int padY = scope.roundToPx(this.verticalPadding);
      int gapPx = scope.roundToPx(this.gap);
      // Children are measured against the incoming constraints, loosened and then shrunk by the
      // padding on both sides.
      long inner = PackedConstraints.offset(PackedConstraints.loosen(constraints), -2 * padX, -2 * padY);
      List<MeasuredItem> items = new ArrayList<>();
      int contentWidth = 0;
      int contentHeight = 0;
      for (Measurable measurable : measurables) {
         // The gap counts only before the second and later children, so one child uses no gap.
         int used = contentWidth + (items.isEmpty() ? 0 : gapPx);
         long remaining = PackedConstraints.offset(inner, -used, 0);
         MeasuredItem item = measurable.measure(remaining);
         items.add(item);
         contentWidth = used + item.width;
         contentHeight = Math.max(contentHeight, item.height);
      }
      // For example, 60px of content with 16px padding gives 92, which beats a 64px minimum and is
      // then clamped to the constraints.
      int width = PackedConstraints.constrainWidth(constraints, Math.max(contentWidth + 2 * padX, scope.roundToPx(this.minWidth)));
      int height = PackedConstraints.constrainHeight(constraints, Math.max(contentHeight + 2 * padY, scope.roundToPx(this.minHeight)));
      // Centring uses the final width, so content stays centred even when the minimum widens the
      // control.
      int startX = (width - contentWidth) / 2;
      return scope.layout(width, height, host -> {
         int x = startX;
         for (MeasuredItem item : items) {
            ((PlacementHost) host).placeRelative(item, x, (height - item.height) / 2);
            x += item.width + gapPx;
         }
         return kotlin.Unit.INSTANCE;
      });
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof CenteredRowPolicy)) {
         return false;
      }
      CenteredRowPolicy o = (CenteredRowPolicy) other;
      // Two policies are equal when all five dimensions match, and hashCode covers the same five
      // fields.
      return this.minWidth == o.minWidth && this.minHeight == o.minHeight && this.horizontalPadding == o.horizontalPadding
            && this.verticalPadding == o.verticalPadding && this.gap == o.gap;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.minWidth, this.minHeight, this.horizontalPadding, this.verticalPadding, this.gap);
   }
}
