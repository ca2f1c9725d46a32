/*
 * Boxes an integer offset packed in a long so it can be compared, hashed and printed; equality and
 * hash go by the packed value alone.
 */
package unnamed;

/** A boxed integer offset (see IntOffsets for the packing). */
public final class PackedOffset {
   public final long value;

   private PackedOffset(long value) {
      this.value = value;
   }

   /**
    * Allocates a new box on each call.
    */
   public static PackedOffset of(long value) {
      return new PackedOffset(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PackedOffset && ((PackedOffset) other).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return "(" + IntOffsets.x(value) + ", " + IntOffsets.y(value) + ")";
   }
}
