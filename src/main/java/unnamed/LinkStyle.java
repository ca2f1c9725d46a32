package unnamed;

/** A text style for one interaction state of a link: its colour (packed ARGB) and underline. */
public final class LinkStyle {
   public final long color;
   public final boolean underline;

   public LinkStyle(long color, boolean underline) {
      this.color = color;
      this.underline = underline;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LinkStyle && ((LinkStyle) other).color == color && ((LinkStyle) other).underline == underline;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(color) * 31 + Boolean.hashCode(underline);
   }
}
