/*
 * Lays children out in a single row or column. Each child is measured in turn against the incoming
 * constraints, loosened and shrunk by the padding and by the main-axis space earlier children
 * used. The stack takes the sum of the children's main sizes and their largest cross size, and
 * these are clamped to the constraints. The placement block then sets children down in measure
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures children one after another, top to bottom (vertical) or start to end, with gap dp
 * between them and padding dp around them. Vertical children may take the whole width; a
 * horizontal stack centres its children vertically and lets the last child take what is left.
 */
final class StackPolicy implements MeasurePolicy {
   final boolean vertical;
   final float gap;
   final float padX;
   final float padY;

   StackPolicy(boolean vertical, float gap, float padX, float padY) {
      this.vertical = vertical;
      this.gap = gap;
      this.padX = padX;
      this.padY = padY;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
      int px = scope.roundToPx(this.padX);
      int py = scope.roundToPx(this.padY);
      int gapPx = scope.roundToPx(this.gap);
      // Padding comes off both sides of each axis, so 4dp of padX at one pixel per dp leaves the
      // children 8px less width.
      long inner = PackedConstraints.offset(PackedConstraints.loosen(constraints), -2 * px, -2 * py);
      List<MeasuredItem> items = new ArrayList<>();
      int main = 0;
      int cross = 0;
      for (Measurable measurable : measurables) {
         // The gap is counted only before the second and later children. With an 8px gap and
         // heights 20 and 30, used is 0 then 28, so main ends at 58.
         int used = main + (items.isEmpty() ? 0 : gapPx);
         // Each child sees only the main-axis room the earlier children left, which is why a
         // horizontal stack's last child gets the remainder.
         MeasuredItem item = measurable.measure(this.vertical ? PackedConstraints.offset(inner, 0, -used) : PackedConstraints.offset(inner, -used, 0));
         items.add(item);
         main = used + (this.vertical ? item.height : item.width);
         cross = Math.max(cross, this.vertical ? item.width : item.height);
      }
      // In a vertical stack the width is the widest child; in a horizontal one it is the summed
      // main size. Padding is added back on both sides before clamping.
      int width = PackedConstraints.constrainWidth(constraints, (this.vertical ? cross : main) + 2 * px);
      int height = PackedConstraints.constrainHeight(constraints, (this.vertical ? main : cross) + 2 * py);
      // The items list filled above is read again here when placement runs, so it must keep the
      // measure order.
      return scope.layout(width, height, host -> {
         int offset = this.vertical ? py : px;
         for (MeasuredItem item : items) {
            if (this.vertical) {
               ((PlacementHost) host).placeRelative(item, px, offset);
               offset += item.height + gapPx;
            } else {
               ((PlacementHost) host).placeRelative(item, offset, (height - item.height) / 2);
               offset += item.width + gapPx;
            }
         }
         return kotlin.Unit.INSTANCE;
      });
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof StackPolicy)) {
         return false;
      }
      StackPolicy o = (StackPolicy) other;
      // All four settings take part, so two policies built with equal arguments compare equal, and
      // hashCode matches that.
      return this.vertical == o.vertical && this.gap == o.gap && this.padX == o.padX && this.padY == o.padY;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.vertical, this.gap, this.padX, this.padY);
   }
}
