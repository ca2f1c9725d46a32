package unnamed;

import android.graphics.Path;

/**
 * The default shapes of ComposeUtil. Kind 2 (ComposeUtil.defaultShape, the shape of a background
 * given no shape) is the rectangle over the whole size.
 */
public final class IndexedShape implements OutlineShape {
   public final int kind;

   public IndexedShape(int kind) {
      this.kind = kind;
   }

   @Override
   public Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
      if (this.kind != 2) {
         throw new IllegalStateException("IndexedShape kind " + this.kind + " does not exist");
      }
      return CornerShapes.rectangle.outline(width, height, density, layoutDirection);
   }
}
