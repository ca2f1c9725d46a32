package unnamed;

/** An animation from initial to target with spec and an initial velocity; c() is its duration in ns. */
public final class tm1 {
   public final c20 spec;
   public final rt1 converter;
   public final Object initial;
   public final Object target;
   private final long durationNanos;

   public tm1(c20 spec, rt1 converter, Object initial, Object target, va velocity) {
      this.spec = spec;
      this.converter = converter;
      this.initial = initial;
      this.target = target;
      this.durationNanos = spec.durationNanos((va) converter.a.invoke(initial), (va) converter.a.invoke(target), velocity);
   }

   public long c() {
      return durationNanos;
   }
}
