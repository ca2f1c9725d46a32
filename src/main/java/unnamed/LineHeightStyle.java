package unnamed;

/** How line height is applied: alignment fraction (see LineAlignment), trim flags (see LineTrim) and mode. */
public final class LineHeightStyle {
   /** Proportional alignment, both ends trimmed, fixed mode. */
   public static final LineHeightStyle DEFAULT = new LineHeightStyle(-1.0F, 17, 0);

   public final float alignment;
   public final int trim;
   public final int mode;

   public LineHeightStyle(float alignment, int trim, int mode) {
      this.alignment = alignment;
      this.trim = trim;
      this.mode = mode;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof LineHeightStyle)) {
         return false;
      }
      LineHeightStyle o = (LineHeightStyle) other;
      return Float.compare(o.alignment, alignment) == 0 && o.trim == trim && o.mode == mode;
   }

   @Override
   public int hashCode() {
      return (Float.hashCode(alignment) * 31 + trim) * 31 + mode;
   }
}
