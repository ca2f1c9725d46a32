package unnamed;

/** The boxed form of a TextUnitType (see TextUnitType for the packed values). */
public final class UnitTypeBox {
   public final long packedValue;

   private UnitTypeBox(long packedValue) {
      this.packedValue = packedValue;
   }

   public static UnitTypeBox ofPacked(long packedValue) {
      return new UnitTypeBox(packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof UnitTypeBox && TextUnitType.areEqual(((UnitTypeBox) other).packedValue, packedValue);
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }
}
