package unnamed;

/** A colour (packed ARGB, see ColorFactory) with the insets it is drawn inside. */
public final class ColorSpec {
   public long color;
   public Sorter sorter;

   @Override
   public String toString() {
      return "ColorSpec(color=" + Long.toHexString(color) + ", start=" + sorter.start + ", top=" + sorter.top
            + ", end=" + sorter.end + ", bottom=" + sorter.bottom + ")";
   }
}
