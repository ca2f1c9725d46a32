package unnamed;

import android.graphics.Path;

/** A node drawing behind its content in shape; outline caches the shape's outline for the last size drawn. */
public final class BackgroundShapeNode {
   public OutlineShape shape;
   public Path outline;

   public BackgroundShapeNode(OutlineShape shape) {
      this.shape = shape;
   }
}
