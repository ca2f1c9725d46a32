package unnamed;

/** A colour (packed ARGB, see ColorFactory) with the insets it is drawn inside. */
public final class ColorSpec {
   public long color;
   public PaddingValues padding;

   @Override
   public String toString() {
      return "ColorSpec(color=" + Long.toHexString(color) + ", start=" + padding.start + ", top=" + padding.top
            + ", end=" + padding.end + ", bottom=" + padding.bottom + ")";
   }
}
