package unnamed;

/**
 * A spring animation: a damped spring of unit mass pulls the value to its target. dampingRatio 1
 * settles without overshoot, below 1 bounces; stiffness sets the speed. The animation ends when
 * value and velocity are both within visibilityThreshold of rest.
 */
public final class SpringSpec {
   public static final float DAMPING_NO_BOUNCY = 1.0F;
   public static final float STIFFNESS_MEDIUM = 1500.0F;
   public static final float DEFAULT_THRESHOLD = 0.01F;

   public final float dampingRatio;
   public final float stiffness;
   public final float visibilityThreshold;

   public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
      if (dampingRatio < 0.0F || stiffness <= 0.0F) {
         throw new IllegalArgumentException("spring needs dampingRatio >= 0 and stiffness > 0");
      }
      this.dampingRatio = dampingRatio;
      this.stiffness = stiffness;
      this.visibilityThreshold = visibilityThreshold;
   }

   /**
    * Advances the spring by seconds from (value, velocity) towards target; returns the new value
    * and velocity. Integrates in steps of at most one millisecond.
    */
   public float[] advance(float value, float velocity, float target, float seconds) {
      float x = value - target;
      float v = velocity;
      float damping = 2.0F * this.dampingRatio * (float) Math.sqrt(this.stiffness);
      float remaining = seconds;
      while (remaining > 0.0F) {
         float dt = Math.min(remaining, 0.001F);
         float acceleration = -this.stiffness * x - damping * v;
         v += acceleration * dt;
         x += v * dt;
         remaining -= dt;
      }
      return new float[] {x + target, v};
   }

   /** True when the spring is at rest at target, within the threshold. */
   public boolean isSettled(float value, float velocity, float target) {
      return Math.abs(value - target) < this.visibilityThreshold && Math.abs(velocity) < this.visibilityThreshold * 10.0F;
   }
}
