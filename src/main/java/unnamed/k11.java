package unnamed;

/** A mutable long; a transition animation keeps its duration in nanoseconds in one. */
public final class k11 {
   public long a;

   public k11(long value) {
      this.a = value;
   }
}
