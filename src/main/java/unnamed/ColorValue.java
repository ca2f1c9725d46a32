package unnamed;

/** A colour value (see {@link ColorTokens}) as an object, for places that hold colours as objects. */
public final class ColorValue {
   public static final long UNSPECIFIED = ColorTokens.unspecified;

   public final long packedValue;

   private ColorValue(long packedValue) {
      this.packedValue = packedValue;
   }

   public static ColorValue box(long color) {
      return new ColorValue(color);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ColorValue && ((ColorValue) other).packedValue == this.packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return String.format("Color(#%08X)", this.packedValue & 0xFFFFFFFFL);
   }

   /** Whether two packed colors are the same color. */
   public static boolean equalsColor(long first, long second) {
      return first == second;
   }
}
