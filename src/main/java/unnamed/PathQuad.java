package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/** A quadratic curve from the current point through control (x1, y1) to (x2, y2). */
public final class PathQuad implements PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public PathQuad(float x1, float y1, float x2, float y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public void addTo(Path path, PointF pen, PointF start) {
      path.quadTo(this.x1, this.y1, this.x2, this.y2);
      pen.set(this.x2, this.y2);
   }
}
