package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/** A vertical line from the current point to y. */
public final class PathVertical implements PathSegment {
   public final float y;

   public PathVertical(float y) {
      this.y = y;
   }

   @Override
   public void addTo(Path path, PointF pen, PointF start) {
      path.lineTo(pen.x, this.y);
      pen.y = this.y;
   }
}
