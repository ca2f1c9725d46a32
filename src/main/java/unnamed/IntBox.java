package unnamed;

/** A text decoration as a bit mask (1 underline, 2 line-through). */
public final class IntBox {
   public final int mask;

   public IntBox(int mask) {
      this.mask = mask;
   }

   public boolean contains(IntBox other) {
      return (mask | other.mask) == mask;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof IntBox && ((IntBox) other).mask == mask;
   }

   @Override
   public int hashCode() {
      return mask;
   }
}
