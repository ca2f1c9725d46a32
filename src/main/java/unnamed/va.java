package unnamed;

/** An animation vector: the float components an animated value is converted to. */
public final class va {
   private final float[] values;

   public va(float... values) {
      this.values = values.clone();
   }

   /** The number of components. */
   public int b() {
      return values.length;
   }

   /** Sets every component to zero. */
   public void d() {
      java.util.Arrays.fill(values, 0.0F);
   }

   /** Sets component index to value. */
   public void e(int index, float value) {
      values[index] = value;
   }

   public float get(int index) {
      return values[index];
   }
}
