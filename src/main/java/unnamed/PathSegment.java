package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * One command of a vector path (move, line, quadratic curve, horizontal or vertical line,
 * close), in viewport coordinates.
 */
public interface PathSegment {
   /**
    * Adds this command to path. pen is the current point, and start the start of the current
    * subpath; both are updated.
    */
   void addTo(Path path, PointF pen, PointF start);

   /** Builds an android.graphics.Path from a list of commands. */
   static Path toPath(java.util.List<? extends PathSegment> segments, int fillType) {
      Path path = new Path();
      path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
      PointF pen = new PointF();
      PointF start = new PointF();
      for (PathSegment segment : segments) {
         segment.addTo(path, pen, start);
      }
      return path;
   }
}
