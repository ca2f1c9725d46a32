package unnamed;

/** Constraints, boxed: the packed value (see PackedConstraints). */
public final class Constraints {
   public final long value;

   public Constraints(long packed) {
      this.value = packed;
   }
}
