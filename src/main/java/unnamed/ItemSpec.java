package unnamed;

/** A styled range of a text: the style item over [start, end), with an optional tag. */
public final class ItemSpec {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   public ItemSpec(Object item, int start, int end, String tag) {
      if (start > end) {
         throw new IllegalArgumentException("Reversed range is not supported");
      }
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }
}
