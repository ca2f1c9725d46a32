package unnamed;

/** The boxed form of a packed TextUnit as saved state passes it; the packing is TextUnit's. */
public final class sq1 {
   /** The unit types in the order of their packed index: unspecified, sp, em. */
   public static final tq1[] types = {tq1.ofPacked(TextUnitType.UNSPECIFIED), tq1.ofPacked(TextUnitType.SP), tq1.ofPacked(TextUnitType.EM)};
   public static final long unspecifiedValue = TextUnit.unspecifiedValue;

   public final long packedValue;

   private sq1(long packedValue) {
      this.packedValue = packedValue;
   }

   public static sq1 ofPacked(long packedValue) {
      return new sq1(packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof sq1 && TextUnit.areEqual(((sq1) other).packedValue, packedValue);
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }

   @Override
   public String toString() {
      return TextUnit.asString(packedValue);
   }
}
