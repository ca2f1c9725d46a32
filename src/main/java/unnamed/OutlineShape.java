package unnamed;

import android.graphics.Path;

/**
 * The shape of a layout's outline (rectangle, rounded corners, ...), as a path over a given size.
 * Backgrounds fill it, borders stroke it and clip clips to it.
 */
public interface OutlineShape {
   Path outline(float width, float height, Density density, LayoutDirection layoutDirection);

   /** The outline for a packed size (width's float bits high, height's low) in scope. */
   default Path outlineOf(long packedSize, LayoutDirection layoutDirection, ShapeDrawScope scope) {
      return outline(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) packedSize), scope.getDensity(), layoutDirection);
   }

   /** The outline at a packed size as a path outline, for the density of scope. */
   default ShapeOutline createOutline(long packedSize, LayoutDirection layoutDirection, DensityScope scope) {
      Path path = outline(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) packedSize),
            new Density(scope.density(), 1.0F), layoutDirection);
      return new PathOutline(new OutlinePath(path));
   }
}
