package unnamed;

/**
 * Makes and resolves {@link TextUnit} values: packs a unit type and a float into a long, builds
 * sp and em sizes, and turns a size into pixels.
 */
public final class TextUnitKt {
   private TextUnitKt() {
   }

   /** Packs a unit type (one of the TextUnitType constants) with a value. */
   public static long pack(long unitType, float value) {
      return unitType | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
   }

   public static long sp(int value) {
      return pack(TextUnitType.SP, value);
   }

   public static long sp(float value) {
      return pack(TextUnitType.SP, value);
   }

   public static long em(float value) {
      return pack(TextUnitType.EM, value);
   }

   public static boolean isUnspecified(long size) {
      return TextUnit.getType(size) == TextUnitType.UNSPECIFIED;
   }

   /**
    * The size in pixels: sp scale with the font scale of the display metrics, em multiply
    * emBasePx (the font size the em is relative to). Unspecified gives NaN.
    */
   public static float toPx(long size, android.util.DisplayMetrics metrics, float emBasePx) {
      long type = TextUnit.getType(size);
      float value = TextUnit.getValue(size);
      if (type == TextUnitType.SP) {
         return value * metrics.scaledDensity;
      }
      if (type == TextUnitType.EM) {
         return value * emBasePx;
      }
      return Float.NaN;
   }
}
