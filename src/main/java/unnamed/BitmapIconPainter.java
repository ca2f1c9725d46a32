package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Paints a bitmap, or the part of it given by a packed size (width in the high 32 bits, height in
 * the low), into a rectangle. filterQuality 0 draws without filtering, above 0 with bilinear
 * filtering.
 */
public final class BitmapIconPainter {
   public final AppImageBitmap image;
   public final int srcWidth;
   public final int srcHeight;
   public int filterQuality;

   public BitmapIconPainter(AppImageBitmap image, long packedSize) {
      this.image = image;
      this.srcWidth = (int) (packedSize >>> 32);
      this.srcHeight = (int) packedSize;
   }

   public void paint(Canvas canvas, RectF destination, float alpha) {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setFilterBitmap(this.filterQuality > 0);
      paint.setAlpha(Math.round(255 * Math.max(0.0F, Math.min(1.0F, alpha))));
      canvas.drawBitmap(this.image.bitmap, new Rect(0, 0, this.srcWidth, this.srcHeight), destination, paint);
   }
}
