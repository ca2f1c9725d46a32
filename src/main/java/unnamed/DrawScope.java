package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * What a draw node draws with: the canvas (its origin at the top-left of the layout), the size of
 * the layout, its density and direction, and drawContent(), which draws the rest of the chain and
 * the content at the point the node chooses. Colours are longs as ColorTokens reads them.
 */
public final class DrawScope {
   public final Canvas canvas;
   public final float width;
   public final float height;
   public final Density density;
   public final LayoutDirection layoutDirection;
   private final Runnable content;
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

   DrawScope(Canvas canvas, Coordinator coordinator, Runnable content) {
      this(canvas, coordinator.width, coordinator.height, coordinator.getDensity(), coordinator.getLayoutDirection(), content);
   }

   public DrawScope(Canvas canvas, float width, float height, Density density, LayoutDirection layoutDirection, Runnable content) {
      this.canvas = canvas;
      this.width = width;
      this.height = height;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.content = content;
   }

   /** Draws what comes after this node: later draw nodes and the layout's content. */
   public void drawContent() {
      if (content != null) {
         content.run();
      }
   }

   public float toPx(float dp) {
      return density.dpToPx(dp);
   }

   private Paint fill(long color) {
      paint.reset();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(ColorTokens.toArgb(color));
      return paint;
   }

   private Paint fill(Shader shader) {
      paint.reset();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      paint.setShader(shader);
      return paint;
   }

   private Paint stroke(long color, float strokeWidth) {
      paint.reset();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(strokeWidth);
      paint.setColor(ColorTokens.toArgb(color));
      return paint;
   }

   public void drawRect(long color, float left, float top, float right, float bottom) {
      canvas.drawRect(left, top, right, bottom, fill(color));
   }

   public void drawRoundRect(long color, float left, float top, float right, float bottom, float radius) {
      canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, fill(color));
   }

   public void drawCircle(long color, float centerX, float centerY, float radius) {
      canvas.drawCircle(centerX, centerY, radius, fill(color));
   }

   public void drawLine(long color, float x0, float y0, float x1, float y1, float strokeWidth) {
      Paint p = stroke(color, strokeWidth);
      p.setStrokeCap(Paint.Cap.ROUND);
      canvas.drawLine(x0, y0, x1, y1, p);
   }

   public void drawPath(long color, Path path) {
      canvas.drawPath(path, fill(color));
   }

   public void strokePath(long color, Path path, float strokeWidth) {
      canvas.drawPath(path, stroke(color, strokeWidth));
   }

   /** Fills the outline of shape over the whole layout with colour. */
   public void drawShape(OutlineShape shape, long color) {
      canvas.drawPath(shape.outline(width, height, density, layoutDirection), fill(color));
   }

   /** Fills the outline of shape over the whole layout with a shader (a brush). */
   public void drawShape(OutlineShape shape, Shader shader) {
      canvas.drawPath(shape.outline(width, height, density, layoutDirection), fill(shader));
   }

   /** Strokes the outline of shape, inset by half the stroke so the stroke stays inside. */
   public void strokeShape(OutlineShape shape, long color, float strokeWidth) {
      float half = strokeWidth / 2.0F;
      int saved = canvas.save();
      canvas.translate(half, half);
      Path path = shape.outline(Math.max(0.0F, width - strokeWidth), Math.max(0.0F, height - strokeWidth), density, layoutDirection);
      canvas.drawPath(path, stroke(color, strokeWidth));
      canvas.restoreToCount(saved);
   }

   /** Draws bitmap scaled into the rectangle left, top, right, bottom. */
   public void drawBitmap(Bitmap bitmap, float left, float top, float right, float bottom, float alpha) {
      paint.reset();
      paint.setFilterBitmap(true);
      paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255));
      canvas.drawBitmap(bitmap, null, new RectF(left, top, right, bottom), paint);
   }
}
