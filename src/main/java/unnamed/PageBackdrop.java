package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Arrays;

/**
 * A BackdropSource that holds what a page drew: the layout node that begin opens carries this
 * element, whose node draws the page into a bitmap as well as on the screen. drawBackdrop draws the
 * part of that bitmap that lies under the surface, box-blurred by the given radius.
 */
public final class PageBackdrop extends ModifierNodeElement implements BackdropSource {
   private Bitmap picture;
   /** The canvas matrix the page drew under, so the surface finds its place on the page. */
   private final Matrix pageMatrix = new Matrix();

   /** Opens a node that fills its parent on background and is recorded; the page is composed into it until end. */
   public void begin(UiComposer composer, long background) {
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false),
            DrawModifiers.background(SizeModifiers.fillMaxSize.then(this), background, CornerShapes.rectangle));
   }

   public static void end(UiComposer composer) {
      ComponentNodes.end(composer);
   }

   @Override
   public ModifierNode create() {
      return new RecordNode();
   }

   @Override
   public void update(ModifierNode node) {
      node.invalidateDraw();
   }

   @Override
   public void drawBackdrop(DrawScope scope, float blurRadius) {
      if (picture == null) {
         return;
      }
      float[] page = new float[9];
      float[] surface = new float[9];
      pageMatrix.getValues(page);
      Matrix matrix = new Matrix();
      scope.canvas.getMatrix(matrix);
      matrix.getValues(surface);
      int left = Math.round(surface[Matrix.MTRANS_X] - page[Matrix.MTRANS_X]);
      int top = Math.round(surface[Matrix.MTRANS_Y] - page[Matrix.MTRANS_Y]);
      // The part under the surface and the blur's reach around it, inside the picture.
      int radius = Math.round(blurRadius);
      int x0 = Math.max(0, left - radius);
      int y0 = Math.max(0, top - radius);
      int width = Math.min(picture.getWidth(), left + (int) scope.width + radius) - x0;
      int height = Math.min(picture.getHeight(), top + (int) scope.height + radius) - y0;
      if (width <= 0 || height <= 0) {
         return;
      }
      int[] pixels = new int[width * height];
      picture.getPixels(pixels, 0, width, x0, y0, width, height);
      // Two box passes each way come close to a gaussian of that reach.
      for (int pass = 0; pass < 2; pass++) {
         blur(pixels, width, height, radius / 2, true);
         blur(pixels, width, height, radius / 2, false);
      }
      scope.canvas.drawBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), x0 - left, y0 - top, null);
   }

   /** One box-blur pass of radius along the rows (horizontal) or the columns, each channel averaged, edges repeated. */
   private static void blur(int[] pixels, int width, int height, int radius, boolean horizontal) {
      int length = horizontal ? width : height;
      int step = horizontal ? 1 : width;
      int window = 2 * radius + 1;
      int[] line = new int[length];
      int[] sum = new int[4];
      for (int l = 0; l < (horizontal ? height : width); l++) {
         int start = horizontal ? l * width : l;
         for (int i = 0; i < length; i++) {
            line[i] = pixels[start + i * step];
         }
         Arrays.fill(sum, 0);
         for (int i = -radius; i <= radius; i++) {
            add(sum, line[Math.max(0, Math.min(length - 1, i))], 1);
         }
         for (int i = 0; i < length; i++) {
            pixels[start + i * step] = sum[0] / window << 24 | sum[1] / window << 16 | sum[2] / window << 8 | sum[3] / window;
            add(sum, line[Math.max(0, i - radius)], -1);
            add(sum, line[Math.min(length - 1, i + radius + 1)], 1);
         }
      }
   }

   private static void add(int[] sum, int color, int sign) {
      for (int c = 0; c < 4; c++) {
         sum[c] += sign * (color >>> 24 - 8 * c & 0xFF);
      }
   }

   /** Draws the page into the picture, then on the canvas. */
   private final class RecordNode extends ModifierNode implements DrawModifierNode {
      @Override
      public void draw(DrawScope scope) {
         int width = Math.max(1, (int) scope.width);
         int height = Math.max(1, (int) scope.height);
         if (picture == null || picture.getWidth() != width || picture.getHeight() != height) {
            picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         }
         picture.eraseColor(0);
         coordinator.drawFrom(new Canvas(picture), coordinator.attachedNodes.indexOf(this) + 1);
         scope.canvas.getMatrix(pageMatrix);
         scope.drawContent();
      }
   }
}
