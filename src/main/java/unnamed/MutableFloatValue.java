package unnamed;

/**
 * A mutable float: one a composable remembers and its callbacks update outside composition (a
 * measured width), or the value a transition animation resets to (-1 for none).
 */
public final class MutableFloatValue {
   public float value;

   public MutableFloatValue(float value) {
      this.value = value;
   }
}
