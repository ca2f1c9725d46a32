package unnamed;

/** Builders of packed TextUnits (see TextUnitKt). */
public final class TextUnits {
   private TextUnits() {
   }

   /** A size in sp. */
   public static long sp(int value) {
      return TextUnitKt.sp(value);
   }

   /** A TextUnit of the given packed unit type and value. */
   public static long toTextUnit(long unitType, float value) {
      return TextUnitKt.pack(unitType, value);
   }
}
