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
}
