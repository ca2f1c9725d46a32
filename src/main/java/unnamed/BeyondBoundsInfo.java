package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The item ranges a lazy list keeps laid out beyond its bounds; the list lays out from the
 * smallest start to the largest end of all registered intervals.
 */
public final class BeyondBoundsInfo {
   public final List<Interval> intervals = new ArrayList<>();

   /** Registers start..end and returns it. */
   public Interval addInterval(int start, int end) {
      Interval interval = new Interval(start, end);
      this.intervals.add(interval);
      return interval;
   }

   /** The smallest start of all intervals, or -1 when there are none. */
   public int start() {
      int start = -1;
      for (Interval interval : this.intervals) {
         start = start < 0 ? interval.start : Math.min(start, interval.start);
      }
      return start;
   }

   /** The largest end of all intervals, or -1 when there are none. */
   public int end() {
      int end = -1;
      for (Interval interval : this.intervals) {
         end = Math.max(end, interval.end);
      }
      return end;
   }
}
