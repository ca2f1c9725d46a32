package unnamed;

/**
 * One animation of a transition: the states of its target value, spec, running TargetAnimation, whether it
 * finished and the value now; the value it resets to (-1 for none), the velocity, the duration in
 * ns and the spec used when it is interrupted.
 */
public final class TransitionAnimation {
   public Transition transition;
   public TwoWayConverter converter;
   public MutableState targetValue;
   public MutableState animationSpec;
   public MutableState animation;
   public MutableState finished;
   public MutableFloatValue resetValue;
   public MutableState value;
   public AnimationVector velocity;
   public LongCell durationNanos;
   public VectorizedAnimationSpec interruptionSpec;

   /** The running animation. */
   public TargetAnimation animation() {
      return (TargetAnimation) animation.getValue();
   }

   /** The spec. */
   public VectorizedAnimationSpec animationSpec() {
      return (VectorizedAnimationSpec) animationSpec.getValue();
   }

   /** Retargets to target with spec, from the value now; the duration follows. */
   public void retarget(Object target, VectorizedAnimationSpec spec) {
      targetValue.setValue(target);
      animationSpec.setValue(spec);
      TargetAnimation next = new TargetAnimation(spec, converter, value.getValue(), target, velocity);
      animation.setValue(next);
      finished.setValue(Boolean.FALSE);
      durationNanos.value = next.durationNanos();
   }
}
