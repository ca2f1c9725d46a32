package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A path of an outline (an Android path) with the operations the border drawing uses: bounds,
 * reset, combining two paths, adding a rectangle or a rounded rectangle.
 */
public final class OutlinePath {
    public final Path path;

    public OutlinePath(Path path) {
        this.path = path;
    }

    public FloatRect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** Sets this path to first combined with second; op 0 is difference, 1 intersect, 2 union, 3 xor. */
    public void op(OutlinePath first, OutlinePath second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR};
        path.op(first.path, second.path, ops[op]);
    }

    public static void addRect(OutlinePath target, FloatRect rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    /** Adds the rounded rectangle; each corner radius is a packed (x, y) pair (see Offsets). */
    public static void addRoundRect(OutlinePath target, CornerRect rect) {
        float[] radii = {
            Offsets.x(rect.topLeftRadius), Offsets.y(rect.topLeftRadius),
            Offsets.x(rect.topRightRadius), Offsets.y(rect.topRightRadius),
            Offsets.x(rect.bottomRightRadius), Offsets.y(rect.bottomRightRadius),
            Offsets.x(rect.bottomLeftRadius), Offsets.y(rect.bottomLeftRadius)};
        target.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }
}
