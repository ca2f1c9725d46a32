package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/** Closes the current subpath; the pen returns to the subpath's start. */
public final class PathClose implements PathSegment {
   public static final PathClose instance = new PathClose();

   private PathClose() {
   }

   @Override
   public void addTo(Path path, PointF pen, PointF start) {
      path.close();
      pen.set(start.x, start.y);
   }
}
