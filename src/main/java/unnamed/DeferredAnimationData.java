package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The data of a deferred transition animation (see DeferredAnimation): its animation, the spec for a segment,
 * the target for a state, and the owner.
 */
public final class DeferredAnimationData {
   public TransitionAnimation animation;
   public Function1 specOf;
   public Function1 targetOf;
   public DeferredAnimation owner;

   /** Points the animation at the target of segment's target state, with the spec for segment. */
   public void updateAnimationStates(Transition.Segment segment) {
      Object target = targetOf.invoke(segment.targetState);
      VectorizedAnimationSpec spec = (VectorizedAnimationSpec) specOf.invoke(segment);
      if (!Equality.equal(target, animation.targetValue.getValue()) || spec != animation.animationSpec()) {
         animation.retarget(target, spec);
      }
   }
}
