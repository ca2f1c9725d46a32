package unnamed;

/**
 * Press feedback that sinks its target: while pressed the scale moves from 1 to sinkAmount, after
 * release back to 1, following spec. animatable is the animatable scale that the spec factory
 * creates (start 1, visibility threshold 0.01); it follows every update, so readers in composition
 * see the scale.
 */
public final class SinkFeedbackAnimation implements FeedbackAnimation {
   public AnimationTarget target;
   public float sinkAmount;
   public AnimationSpec spec;
   public Animatable animatable;
   private boolean pressed;
   private long changedAt;
   private float from = 1.0F;
   private float scale = 1.0F;

   @Override
   public void update(boolean pressed, long playTimeMillis) {
      if (pressed != this.pressed) {
         this.pressed = pressed;
         this.changedAt = playTimeMillis;
         this.from = scale;
      }
      float to = pressed ? sinkAmount : 1.0F;
      scale = spec.valueAt(playTimeMillis - changedAt, from, to);
      animatable.snapTo(scale);
      target.setScale(scale);
   }
}
