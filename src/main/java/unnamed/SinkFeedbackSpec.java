package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Factory for sink-feedback animations with a fixed sink amount of 0.94. Only animationSpec varies
 * between instances.
 */
public final class SinkFeedbackSpec implements SpecFactory {
    public AnimationSpec animationSpec;

    @Override
    public final FeedbackAnimation createAnimation(AnimationTarget animationTarget) {
        SinkFeedbackAnimation animation = new SinkFeedbackAnimation();
        animation.target = animationTarget;
        animation.sinkAmount = 0.94f;
        animation.spec = this.animationSpec;
        animation.animatable = ComposeUtil.createFloatPair(1.0f, 0.01f);
        // The fence orders the animation's field stores before it is returned.
        VarHandle.storeStoreFence();
        return animation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SinkFeedbackSpec) {
            SinkFeedbackSpec spec = (SinkFeedbackSpec) other;
            // The sink amount is constant, so equality depends only on animationSpec, which must
            // be non-null.
            if (Float.compare(0.94f, 0.94f) == 0 && this.animationSpec.equals(spec.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: Float.hashCode(0.94f) * 31 plus animationSpec.hashCode().
        int hash = Float.hashCode(0.94f) * 31;
        return this.animationSpec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SinkFeedback(sinkAmount=0.94, animationSpec=" + this.animationSpec + ")";
    }
}
