package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Factory for sink-feedback animations with a fixed sink amount of 0.94. Only animationSpec varies
 * between instances.
 */
public final class SinkFeedbackSpec implements SpecFactory {
    public AnimationSpec animationSpec;

    @Override
    public final lt createAnimation(AnimationTarget animationTarget) {
        SinkFeedbackAnimation sinkFeedbackAnimation = new SinkFeedbackAnimation();
        sinkFeedbackAnimation.target = animationTarget;
        sinkFeedbackAnimation.sinkAmount = 0.94f;
        sinkFeedbackAnimation.spec = this.animationSpec;
        sinkFeedbackAnimation.threshold = ComposeUtil.createFloatPair(1.0f, 0.01f);
        // The fence orders the animation's field stores before it is returned.
        VarHandle.storeStoreFence();
        return sinkFeedbackAnimation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SinkFeedbackSpec) {
            SinkFeedbackSpec rg = (SinkFeedbackSpec) other;
            // The sink amount is constant, so equality depends only on animationSpec, which must
            // be non-null.
            if (Float.compare(0.94f, 0.94f) == 0 && this.animationSpec.equals(rg.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: Float.hashCode(0.94f) * 31 plus animationSpec.hashCode().
        int y = Float.hashCode(0.94f) * 31;
        return this.animationSpec.hashCode() + y;
    }

    @Override
    public final String toString() {
        return "SinkFeedback(sinkAmount=0.94, animationSpec=" + this.animationSpec + ")";
    }
}
