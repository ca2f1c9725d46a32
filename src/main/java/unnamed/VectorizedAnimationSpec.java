package unnamed;

/** How a value animates: how long it takes from initial to target with the initial velocity. */
public interface VectorizedAnimationSpec {
   long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector velocity);
}
