package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.Unit;

/**
 * A float that animates to a target with a spring, one frame every 16 ms on the main looper. Its
 * value is a state, so a composable that reads it recomposes on each frame. The snap step
 * ({@link StateUpdateContinuation}) stops the animation and sets the running state's value and
 * targetValue.
 */
public final class Animatable {
   private static final long FRAME_MILLIS = 16L;

   /** The state an animation runs in: its value and velocity. */
   public static final class State {
      public final MutableStateHolder value;
      float velocity;

      State(float initial) {
         this.value = new MutableStateHolder(initial);
      }
   }

   /** The running state. */
   public final State state;
   /** The target value. */
   public final MutableStateHolder targetValue;
   private final float lowerBound;
   private final float upperBound;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private SpringSpec spec;
   private Runnable onEnd;
   private long lastFrame;
   private boolean running;
   private final Runnable frame = this::onFrame;

   /** An animatable starting at initial, kept within lowerBound..upperBound. */
   public Animatable(float initial, float lowerBound, float upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
      this.state = new State(initial);
      this.targetValue = new MutableStateHolder(initial);
   }

   public Animatable(float initial) {
      this(initial, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY);
   }

   /** The current value; reading it in composition subscribes the reader. */
   public float getValue() {
      return (Float) this.state.value.getValue();
   }

   /**
    * Starts animating to target with spec, from the current value and velocity. onEnd (may be
    * null) runs when the value comes to rest at target; a later animateTo or snapTo cancels it.
    */
   public void animateTo(float target, SpringSpec spec, Runnable onEnd) {
      this.targetValue.setValue(clamp(target));
      this.spec = spec;
      this.onEnd = onEnd;
      if (!this.running) {
         this.running = true;
         this.lastFrame = SystemClock.uptimeMillis();
         this.handler.postDelayed(this.frame, FRAME_MILLIS);
      }
   }

   /** Jumps to value (clamped) and ends a running animation without calling its onEnd. */
   public void snapTo(float value) {
      new StateUpdateContinuation(this, value, null).invokeSuspend(Unit.INSTANCE);
   }

   /** Ends the running animation where it is; its onEnd is not called. */
   public void stop() {
      this.handler.removeCallbacks(this.frame);
      this.running = false;
      this.onEnd = null;
      this.state.velocity = 0.0F;
   }

   /** The value (a Number) clamped into the bounds, as a Float. */
   public Object clamp(Object value) {
      float v = ((Number) value).floatValue();
      return Math.max(this.lowerBound, Math.min(this.upperBound, v));
   }

   private void onFrame() {
      long now = SystemClock.uptimeMillis();
      float seconds = Math.max(0L, now - this.lastFrame) / 1000.0F;
      this.lastFrame = now;
      float current = (Float) this.state.value.getValue();
      float target = (Float) this.targetValue.getValue();
      float[] next = this.spec.advance(current, this.state.velocity, target, seconds);
      this.state.velocity = next[1];
      if (this.spec.isSettled(next[0], next[1], target)) {
         this.state.velocity = 0.0F;
         this.running = false;
         this.state.value.setValue(target);
         Runnable end = this.onEnd;
         this.onEnd = null;
         if (end != null) {
            end.run();
         }
      } else {
         this.state.value.setValue(clamp(next[0]));
         this.handler.postDelayed(this.frame, FRAME_MILLIS);
      }
   }

   /** The distance from the target below which the value counts as arrived. */
   public float visibilityThreshold;

   /**
    * An animatable float converted to vectors by converter (VectorConverters.floatConverter), that
    * counts as arrived within visibilityThreshold of the target; mask is the defaults mask.
    */
   public Animatable(float initial, VectorConverters.Converter converter, float visibilityThreshold, int mask) {
      this(((Number) converter.fromVector.invoke(converter.toVector.invoke(initial))).floatValue());
      this.visibilityThreshold = visibilityThreshold;
   }
}
