package unnamed;

/** A boxed packed colour of a text shadow (see ColorFactory for the packing). */
public final class TextOffset {
   /** Bits of the packed value. */
   public static final int BITS = Long.SIZE;

   public final long packedValue;

   public TextOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextOffset && ((TextOffset) other).packedValue == packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }
}
