package unnamed;

import android.text.StaticLayout;

import java.util.List;

/**
 * Measures a text node: lays its text out under the width constraints and takes the size of the
 * laid-out lines. Two policies are equal when they measure the same text drawing.
 */
final class TextMeasurePolicy implements MeasurePolicy {
   final TextLayoutDrawing drawing;

   TextMeasurePolicy(TextLayoutDrawing drawing) {
      this.drawing = drawing;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
      Density density = scope.getDensity();
      StaticLayout layout = this.drawing.layout(PackedConstraints.maxWidth(constraints), density);
      int width = PackedConstraints.constrainWidth(constraints, TextLayoutDrawing.contentWidth(layout));
      if (width != layout.getWidth() && this.drawing.style.textAlign != 0) {
         // Centred or end-aligned lines are placed within the width the node takes.
         layout = this.drawing.layout(width, density);
      }
      int height = PackedConstraints.constrainHeight(constraints, this.drawing.height(layout));
      return scope.layout(width, height, null);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextMeasurePolicy && ((TextMeasurePolicy) other).drawing == this.drawing;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.drawing);
   }
}
