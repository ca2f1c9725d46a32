/*
 * Supplies a round magnifier lens as an Android Path.
 */
package unnamed;

import android.graphics.Path;

/** Magnifier defaults: the round lens. */
public final class MagnifierDefaults {
   public static final MagnifierShape roundLens = (width, height, density, layoutDirection) -> {
      Path path = new Path();
      // Fills the whole box, so unequal width and height give an ellipse.
      path.addOval(0.0F, 0.0F, width, height, Path.Direction.CW);
      return path;
   };

   private MagnifierDefaults() {
   }
}
