package unnamed;

import android.graphics.RectF;

import kotlin.Unit;

/**
 * The image composable: draws a bitmap painter scaled by a scale mode and placed by an alignment
 * in its layout.
 */
public final class Images {
   private static final int IMAGE_KEY = 0x496d6731;

   private Images() {
   }

   /**
    * An image of painter. Without a size modifier the layout takes the painter's size in pixels.
    * colorFilter is not supported and must be null.
    */
   public static void image(BitmapIconPainter painter, UiModifier modifier, Alignment alignment, ScaleModes scale, Object colorFilter,
         UiComposer composer, int changed) {
      if (colorFilter != null) {
         throw new UnsupportedOperationException("image colour filters are not supported");
      }
      composer.startReplaceGroup(IMAGE_KEY);
      Density density = (Density) composer.consume(AndroidLocals.density);
      UiModifier drawn = DrawModifiers.drawBehind(ComponentNodes.modifier(modifier), scopeArg -> {
         DrawScope scope = (DrawScope) scopeArg;
         float factor = scale.scale(painter.srcWidth, painter.srcHeight, scope.width, scope.height);
         int w = Math.round(painter.srcWidth * factor);
         int h = Math.round(painter.srcHeight * factor);
         int x = alignment.alignHorizontally(w, Math.round(scope.width), scope.layoutDirection);
         int y = alignment.alignVertically(h, Math.round(scope.height));
         painter.paint(scope.canvas, new RectF(x, y, x + w, y + h), 1.0F);
         return Unit.INSTANCE;
      });
      ComponentNodes.leaf(composer, new IntrinsicSizePolicy(density.pxToDp(painter.srcWidth), density.pxToDp(painter.srcHeight)), drawn);
      composer.end(false);
   }

   /** A blank width x height image; config 1 is an alpha mask (ALPHA_8), others ARGB_8888. */
   public static ImageHolder create(int width, int height, int config) {
      return new ImageHolder(android.graphics.Bitmap.createBitmap(width, height,
            config == 1 ? android.graphics.Bitmap.Config.ALPHA_8 : android.graphics.Bitmap.Config.ARGB_8888));
   }
}
