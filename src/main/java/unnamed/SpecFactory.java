package unnamed;

/** Creates a press-feedback animation for one target. */
public interface SpecFactory {
   lt createAnimation(AnimationTarget animationTarget);
}
