package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/** A horizontal line from the current point to x. */
public final class PathHorizontal implements PathSegment {
   public final float x;

   public PathHorizontal(float x) {
      this.x = x;
   }

   @Override
   public void addTo(Path path, PointF pen, PointF start) {
      path.lineTo(this.x, pen.y);
      pen.x = this.x;
   }
}
