package unnamed;

/** Creates a press-feedback animation for one target. */
public interface SpecFactory {
   FeedbackAnimation createAnimation(AnimationTarget animationTarget);
}
