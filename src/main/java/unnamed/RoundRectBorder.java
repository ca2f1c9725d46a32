package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a border round rectangle: the whole rounded area filled when fillArea, else a stroke of
 * width inset at topLeft with size (packed floats), its corner radius less halfInset.
 */
public final class RoundRectBorder implements Function1 {
    public boolean fillArea;
    public FillColor fill;
    public long cornerRadius;
    public float halfInset;
    public float inset;
    public long topLeft;
    public long size;
    public StrokeStyle stroke;

    @Override
    public Object invoke(Object scope) {
        DrawingApi api = (DrawingApi) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorTokens.toArgb(fill != null ? fill.color : ColorOps.DEFAULT));
        android.graphics.Canvas canvas = api.drawCanvas().nativeCanvas();
        if (fillArea) {
            DrawStyles.FILL.applyTo(paint);
            canvas.drawRoundRect(0.0F, 0.0F, Offsets.x(api.getSize()), Offsets.y(api.getSize()), Offsets.x(cornerRadius),
                    Offsets.y(cornerRadius), paint);
        } else {
            stroke.applyTo(paint);
            long radius = Radii.shrink(cornerRadius, halfInset);
            float x = Offsets.x(topLeft);
            float y = Offsets.y(topLeft);
            canvas.drawRoundRect(x, y, x + Offsets.x(size), y + Offsets.y(size), Offsets.x(radius), Offsets.y(radius), paint);
        }
        return Unit.INSTANCE;
    }
}
