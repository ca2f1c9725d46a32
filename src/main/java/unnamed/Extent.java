package unnamed;

/** A value with the range it may take: min, max and the current value. */
public final class Extent {
   public final float min;
   public final float max;
   public float current;

   public Extent(float min, float max, float current) {
      this.min = min;
      this.max = max;
      this.current = current;
   }

   /** Moves the value to target, limited to [min, max]; returns the value taken. */
   public float moveTo(float target) {
      current = Math.max(min, Math.min(max, target));
      return current;
   }
}
