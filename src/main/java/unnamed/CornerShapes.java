package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The outline shapes: the rectangle and rectangles with rounded corners of a radius in dp, or of
 * a percentage of the shorter side.
 */
public final class CornerShapes {
   private CornerShapes() {
   }

   public static final OutlineShape rectangle = (width, height, density, direction) -> {
      Path path = new Path();
      path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
      return path;
   };

   /** A circle, or a pill on a layout that is not square. */
   public static final OutlineShape circle = roundedPercent(50);

   /** Corners rounded with radius dp, at most half the shorter side. */
   public static OutlineShape rounded(float radius) {
      return new Rounded(radius, -1);
   }

   /** Corners rounded with percent of the shorter side (50 makes a pill). */
   public static OutlineShape roundedPercent(int percent) {
      return new Rounded(0.0F, percent);
   }

   static final class Rounded implements OutlineShape {
      final float radius;
      final int percent;

      Rounded(float radius, int percent) {
         this.radius = radius;
         this.percent = percent;
      }

      @Override
      public Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
         float shorter = Math.min(width, height);
         float px = percent >= 0 ? shorter * percent / 100.0F : density.dpToPx(radius);
         px = Math.min(px, shorter / 2.0F);
         Path path = new Path();
         path.addRoundRect(new RectF(0.0F, 0.0F, width, height), px, px, Path.Direction.CW);
         return path;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof Rounded && ((Rounded) o).radius == radius && ((Rounded) o).percent == percent;
      }

      @Override
      public int hashCode() {
         return Float.hashCode(radius) * 31 + percent;
      }
   }
}
