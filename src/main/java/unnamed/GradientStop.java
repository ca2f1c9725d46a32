package unnamed;

/** A text shadow: blur radius, offset (packed two floats) and colour (packed). */
public final class GradientStop {
   /** No shadow: transparent black, no offset, no blur. */
   public static final GradientStop DEFAULT = new GradientStop(0.0F, 0L, 0L);

   public final float alpha;
   public final long offset;
   public final long color;

   public GradientStop(float alpha, long offset, long color) {
      this.alpha = alpha;
      this.offset = offset;
      this.color = color;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof GradientStop)) {
         return false;
      }
      GradientStop o = (GradientStop) other;
      return Float.compare(o.alpha, alpha) == 0 && o.offset == offset && o.color == color;
   }

   @Override
   public int hashCode() {
      return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(alpha);
   }
}
