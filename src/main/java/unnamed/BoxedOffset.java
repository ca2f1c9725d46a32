package unnamed;

/**
 * A boxed position: two floats packed in a long, x in the high 32 bits and y in the low 32 bits
 * (0x7FC000007FC00000, both NaN, is the unspecified position).
 */
public final class BoxedOffset {
   public final long value;

   public BoxedOffset(long value) {
      this.value = value;
   }

   public static BoxedOffset ofPacked(long value) {
      return new BoxedOffset(value);
   }

   public float x() {
      return Float.intBitsToFloat((int) (value >> 32));
   }

   public float y() {
      return Float.intBitsToFloat((int) (value & 0xffffffffL));
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof BoxedOffset && ((BoxedOffset) other).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return "Offset(" + x() + ", " + y() + ")";
   }
}
