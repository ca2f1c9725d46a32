package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/** A straight line from the current point to (x, y). */
public final class PathLine implements PathSegment {
   public final float x;
   public final float y;

   public PathLine(float x, float y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public void addTo(Path path, PointF pen, PointF start) {
      path.lineTo(this.x, this.y);
      pen.set(this.x, this.y);
   }
}
