package unnamed;

/** An animation vector: the float components an animated value is converted to. */
public final class AnimationVector {
   private final float[] values;

   public AnimationVector(float... values) {
      this.values = values.clone();
   }

   /** The number of components. */
   public int size() {
      return values.length;
   }

   /** Sets every component to zero. */
   public void reset() {
      java.util.Arrays.fill(values, 0.0F);
   }

   /** Sets component index to value. */
   public void set(int index, float value) {
      values[index] = value;
   }

   public float get(int index) {
      return values[index];
   }
}
