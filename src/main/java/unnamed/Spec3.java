package unnamed;

/** How line height is applied: alignment fraction (see Degree), trim flags (see Rank) and mode. */
public final class Spec3 {
   /** Proportional alignment, both ends trimmed, fixed mode. */
   public static final Spec3 DEFAULT = new Spec3(-1.0F, 17, 0);

   public final float alignment;
   public final int trim;
   public final int mode;

   public Spec3(float alignment, int trim, int mode) {
      this.alignment = alignment;
      this.trim = trim;
      this.mode = mode;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof Spec3)) {
         return false;
      }
      Spec3 o = (Spec3) other;
      return Float.compare(o.alignment, alignment) == 0 && o.trim == trim && o.mode == mode;
   }

   @Override
   public int hashCode() {
      return (Float.hashCode(alignment) * 31 + trim) * 31 + mode;
   }
}
