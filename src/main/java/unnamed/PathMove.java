/*
 * Moves the pen to (x, y) without drawing and opens a new subpath there.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/** Starts a new subpath at (x, y). */
public final class PathMove implements PathSegment {
   public final float x;
   public final float y;

   public PathMove(float x, float y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public void addTo(Path path, PointF pen, PointF start) {
      path.moveTo(this.x, this.y);
      pen.set(this.x, this.y);
      // Recording the start lets a later PathClose return the pen here.
      start.set(this.x, this.y);
   }
}
