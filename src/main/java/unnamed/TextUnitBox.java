package unnamed;

/** The boxed form of a packed TextUnit as saved state passes it; the packing is TextUnit's. */
public final class TextUnitBox {
   /** The unit types in the order of their packed index: unspecified, sp, em. */
   public static final UnitTypeBox[] types = {UnitTypeBox.ofPacked(TextUnitType.UNSPECIFIED), UnitTypeBox.ofPacked(TextUnitType.SP), UnitTypeBox.ofPacked(TextUnitType.EM)};
   public static final long unspecifiedValue = TextUnit.unspecifiedValue;

   public final long packedValue;

   private TextUnitBox(long packedValue) {
      this.packedValue = packedValue;
   }

   public static TextUnitBox ofPacked(long packedValue) {
      return new TextUnitBox(packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextUnitBox && TextUnit.areEqual(((TextUnitBox) other).packedValue, packedValue);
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
