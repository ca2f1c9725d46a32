package unnamed;

/** A mutable long; a transition animation keeps its duration in nanoseconds in one. */
public final class LongCell {
   public long value;

   public LongCell(long value) {
      this.value = value;
   }
}
