package unnamed;

/**
 * Named colours and the operations on the toolkit's colour values. A colour is a long that holds
 * 0xAARRGGBB in its low 32 bits; 0 (fully transparent black) also stands for "no colour given",
 * so a composable that receives 0 uses its default colour instead.
 */
public final class ColorTokens {
   public static final long black = 0xFF000000L;
   public static final long white = 0xFFFFFFFFL;
   public static final long unspecified = 0L;

   private ColorTokens() {
   }

   /** The same colour with its alpha replaced; alpha is clamped to 0..1. */
   public static long withAlpha(long color, float alpha) {
      float a = Math.max(0.0F, Math.min(1.0F, alpha));
      return (long) Math.round(a * 255.0F) << 24 | color & 0xFFFFFFL;
   }

   public static boolean isSpecified(long color) {
      return color != unspecified;
   }

   /** The colour as an Android colour int for Paint. */
   public static int toArgb(long color) {
      return (int) (color & 0xFFFFFFFFL);
   }

   /** Relative luminance (0 black .. 1 white) of the colour's RGB channels. */
   public static float luminance(long color) {
      return (float) (0.2126 * linear(color >>> 16 & 0xFF) + 0.7152 * linear(color >>> 8 & 0xFF) + 0.0722 * linear(color & 0xFF));
   }

   private static double linear(long channel) {
      double c = channel / 255.0;
      return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
   }

   /** Logs an error that a UI action caught, with its stack trace. */
   public static void logError(Throwable error) {
      android.util.Log.e("XiaoAiPlug", "UI action failed", error);
   }

   /** The rectangle as a FloatRect. */
   public static FloatRect toFloatRect(android.graphics.RectF rect) {
      return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
   }

   /** Composes spec's text in its colour and size. */
   public static void text(TokenSpec spec, UiComposer composer, int changed) {
      TextUi.text(spec.text, null, spec.color, spec.fontSize, null, null, TextUnit.unspecifiedValue, null, TextUnit.unspecifiedValue, 0,
            true, Integer.MAX_VALUE, 1, null, composer, changed, 0, 0);
   }
}
