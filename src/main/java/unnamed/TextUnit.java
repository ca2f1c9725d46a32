/*
 * Static helpers read the unit type and the float value out of the packed long. box wraps a long
 * in an instance whose equals, hashCode and toString all work on packedValue alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * A text size packed into a [Long]: the unit type in the upper bits and the float value in the lower 32 bits.
 */
public final class TextUnit {
   /**
    * Entry i holds the type whose packed form is i shifted left by 32 bits, so the entry index
    * equals bits 32 to 39 of a packed value.
    */
   public static final TextUnitType[] unitTable = {TextUnitType.box(0L), TextUnitType.box(4294967296L), TextUnitType.box(8589934592L)};
   /**
    * The unspecified constant pairs type 0 with a NaN value.
    */
   public static final long unspecifiedValue = TextUnitKt.pack(0L, Float.NaN);
   public long packedValue;

   public static final TextUnit box(long packedValue) {
      TextUnit unit = new TextUnit();
      unit.packedValue = packedValue;
      // The fence orders the packedValue write before the new instance is returned.
      VarHandle.storeStoreFence();
      return unit;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static final long getType(long packed) {
      // Only bits 32 to 39 pick the table entry, and bits above them are ignored.
      return unitTable[(int) ((packed & 0xff00000000L) >>> 32)].type;
   }

   public static final float getValue(long packed) {
      return Float.intBitsToFloat((int) (packed & 0xffffffffL));
   }

   /**
    * For example, type bits 2 with value 1.5 give "1.5.em", and type bits 0 give "Unspecified"
    * whatever the value.
    */
   public static String asString(long packed) {
      long type = getType(packed);
      if (TextUnitType.areEqual(type, 0L)) {
         return "Unspecified";
      }
      if (TextUnitType.areEqual(type, 4294967296L)) {
         return getValue(packed) + ".sp";
      }
      if (TextUnitType.areEqual(type, 8589934592L)) {
         return getValue(packed) + ".em";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TextUnit && this.packedValue == ((TextUnit) other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return asString(this.packedValue);
   }
}
