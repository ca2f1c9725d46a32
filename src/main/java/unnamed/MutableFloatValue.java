package unnamed;

/**
 * A float a composable remembers and its callbacks update outside composition (a measured width).
 */
public final class MutableFloatValue {
   public float value;

   public MutableFloatValue(float value) {
      this.value = value;
   }
}
