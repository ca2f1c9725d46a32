package unnamed;

/** An animation from initial to target with spec and an initial velocity; c() is its duration in ns. */
public final class TargetAnimation {
   public final VectorizedAnimationSpec spec;
   public final TwoWayConverter converter;
   public final Object initial;
   public final Object target;
   private final long durationNanos;

   public TargetAnimation(VectorizedAnimationSpec spec, TwoWayConverter converter, Object initial, Object target, AnimationVector velocity) {
      this.spec = spec;
      this.converter = converter;
      this.initial = initial;
      this.target = target;
      this.durationNanos = spec.durationNanos((AnimationVector) converter.toVector.invoke(initial), (AnimationVector) converter.toVector.invoke(target), velocity);
   }

   public long durationNanos() {
      return durationNanos;
   }
}
