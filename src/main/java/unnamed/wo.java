package unnamed;

/** Constraints, boxed: the packed value (see PackedConstraints). */
public final class wo {
   public final long a;

   public wo(long packed) {
      this.a = packed;
   }
}
