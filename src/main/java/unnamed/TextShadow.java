package unnamed;

/** A text shadow: blur radius, offset (packed two floats) and colour (packed). */
public final class TextShadow {
   /** No shadow: transparent black, no offset, no blur. */
   public static final TextShadow DEFAULT = new TextShadow(0.0F, 0L, 0L);

   public final float blurRadius;
   public final long offset;
   public final long color;

   public TextShadow(float alpha, long offset, long color) {
      this.blurRadius = alpha;
      this.offset = offset;
      this.color = color;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TextShadow)) {
         return false;
      }
      TextShadow o = (TextShadow) other;
      return Float.compare(o.blurRadius, blurRadius) == 0 && o.offset == offset && o.color == color;
   }

   @Override
   public int hashCode() {
      return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
   }
}
