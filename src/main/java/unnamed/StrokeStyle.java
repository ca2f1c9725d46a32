package unnamed;

import android.graphics.Paint;

/**
 * Stroke the shape's edge: width and miter limit in pixels, cap (0 butt, 1 round, 2 square), join
 * (0 miter, 1 round, 2 bevel). Bits of defaults say which arguments take their default: 2 miter
 * (4), 4 cap (butt), 8 join (miter), 16 path effect (none).
 */
public final class StrokeStyle implements DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }
}
