package unnamed;

/**
 * A range of item indexes, start to end inclusive. Compared by identity, so the same range
 * registered twice is removed one registration at a time.
 */
public final class Interval {
   public final int start;
   public final int end;

   public Interval(int start, int end) {
      if (start < 0 || end < start) {
         throw new IllegalArgumentException("negative or reversed interval " + start + ".." + end);
      }
      this.start = start;
      this.end = end;
   }
}
