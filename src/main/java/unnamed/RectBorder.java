package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a rectangle at offset with size (both packed floats) in fill's colour with style.
 */
public final class RectBorder implements Function1 {
    public FillColor fill;
    public long offset;
    public long size;
    public DrawStyle style;

    @Override
    public Object invoke(Object scope) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorTokens.toArgb(fill != null ? fill.color : ColorOps.DEFAULT));
        style.applyTo(paint);
        float x = Offsets.x(offset);
        float y = Offsets.y(offset);
        ((DrawingApi) scope).drawCanvas().nativeCanvas().drawRect(x, y, x + Offsets.x(size), y + Offsets.y(size), paint);
        return Unit.INSTANCE;
    }
}
