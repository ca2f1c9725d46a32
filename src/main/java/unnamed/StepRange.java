package unnamed;

/** The ints from first towards end by step; last is the final one reached (end itself or before it). */
public final class StepRange {
   public final int first;
   public final int last;
   public final int step;

   public StepRange(int first, int end, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      }
      this.first = first;
      this.step = step;
      if (step > 0) {
         this.last = first >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(first, step), step);
      } else {
         this.last = first <= end ? end : end + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(end, -step), -step);
      }
   }

   public boolean isEmpty() {
      return step > 0 ? first > last : first < last;
   }
}
