package unnamed;

import android.graphics.Path;

/** A node drawing behind its content in shape; outline caches the shape's outline for the last size drawn. */
public final class od {
   public OutlineShape u;
   public Path z;

   public od(OutlineShape shape) {
      this.u = shape;
   }
}
