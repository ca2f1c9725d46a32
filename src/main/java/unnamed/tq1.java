package unnamed;

/** The boxed form of a TextUnitType (see TextUnitType for the packed values). */
public final class tq1 {
   public final long packedValue;

   private tq1(long packedValue) {
      this.packedValue = packedValue;
   }

   public static tq1 ofPacked(long packedValue) {
      return new tq1(packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof tq1 && TextUnitType.areEqual(((tq1) other).packedValue, packedValue);
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }
}
