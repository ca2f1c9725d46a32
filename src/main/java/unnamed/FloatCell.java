package unnamed;

/** A mutable float; a transition animation keeps the value it resets to in one (-1 for none). */
public final class FloatCell {
   public float value;

   public FloatCell(float value) {
      this.value = value;
   }
}
