package unnamed;

/**
 * A style item applied to the characters start (inclusive) to end (exclusive) of a text.
 */
public final class SpanRange {
   public final Object item;
   public final int start;
   public final int end;

   public SpanRange(Object item, int start, int end) {
      this.item = item;
      this.start = start;
      this.end = end;
   }
}
