package unnamed;

/**
 * An integer size packed in a long: width in the high 32 bits, height in the low 32 bits. An
 * instance boxes one packed value.
 */
public final class PackedSize {
   public final long value;

   private PackedSize(long value) {
      this.value = value;
   }

   public static PackedSize box(long value) {
      return new PackedSize(value);
   }

   public static long of(int width, int height) {
      return (long) width << 32 | height & 0xffffffffL;
   }

   public static int width(long size) {
      return (int) (size >> 32);
   }

   public static int height(long size) {
      return (int) (size & 0xffffffffL);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof PackedSize && ((PackedSize) o).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return "Size(" + width(value) + " x " + height(value) + ")";
   }
}
