package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A draw scope: the packed size and centre of the area and the canvas to draw on, with the
 * rectangle and path drawing of the border code. The static methods take a mask whose bits say
 * which arguments take their default.
 */
public interface DrawingApi {
    long getSize();

    long getCenter();

    CanvasApi drawCanvas();

    /**
     * A rectangle of color from the origin with the given size, its alpha scaled by alpha (mask bit
     * 8: alpha is 1). blendMode 0 clears what is under it (the colour is then ignored); others draw
     * over.
     */
    static void drawRect(DrawingApi scope, long color, long size, float alpha, int blendMode, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorTokens.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * ((mask & 8) != 0 ? 1.0F : alpha)));
        if (blendMode == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        scope.drawCanvas().nativeCanvas().drawRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
    }

    /**
     * The path painted with fill (black when null), its alpha scaled by alpha. Mask bit 4: alpha
     * is 1; bit 8: style is DrawStyles.FILL (style may also be null for a fill).
     */
    static void drawPath(DrawingApi scope, OutlinePath path, FillColor fill, float alpha, Object style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        long color = fill != null ? fill.color : ColorOps.DEFAULT;
        paint.setColor(ColorTokens.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * ((mask & 4) != 0 ? 1.0F : alpha)));
        DrawStyle drawStyle = (mask & 8) != 0 || style == null ? DrawStyles.FILL : (DrawStyle) style;
        drawStyle.applyTo(paint);
        scope.drawCanvas().nativeCanvas().drawPath(path.path, paint);
    }
}
