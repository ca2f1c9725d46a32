package unnamed;

/** A mutable float; a transition animation keeps the value it resets to in one (-1 for none). */
public final class i11 {
   public float a;

   public i11(float value) {
      this.a = value;
   }
}
