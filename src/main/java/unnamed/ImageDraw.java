package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Draws a prepared image (the ImageHolder in imageRef) at rect's top-left corner, size pixels
 * (int width high, height low), through filter when there is one.
 */
public final class ImageDraw implements Function1 {
    public final int kind;
    public FloatRect rect;
    public ObjectRef imageRef;
    public long size;
    public TintFilter filter;

    public ImageDraw(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ImageHolder image = (ImageHolder) imageRef.element;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (filter != null) {
            paint.setColorFilter(filter.toColorFilter());
        }
        android.graphics.Rect src = new android.graphics.Rect(0, 0, (int) (size >> 32), (int) size);
        android.graphics.RectF dst = new android.graphics.RectF(rect.left, rect.top, rect.left + (int) (size >> 32), rect.top + (int) size);
        ((DrawingApi) scope).drawCanvas().nativeCanvas().drawBitmap(image.bitmap, src, dst, paint);
        return Unit.INSTANCE;
    }
}
