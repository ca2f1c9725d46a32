package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A float that animates to a target with a spring, one frame every 16 ms on the main looper.
 * Its value is a state, so a composable that reads it recomposes on each frame.
 */
public final class Animatable {
   private static final long FRAME_MILLIS = 16L;

   private final MutableStateHolder value;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private float velocity;
   private float target;
   private SpringSpec spec;
   private Runnable onEnd;
   private long lastFrame;
   private boolean running;
   private final Runnable frame = this::onFrame;

   public Animatable(float initial) {
      this.value = new MutableStateHolder(initial);
      this.target = initial;
   }

   /** The current value; reading it in composition subscribes the reader. */
   public float getValue() {
      return (Float) this.value.getValue();
   }

   public float getTargetValue() {
      return this.target;
   }

   public boolean isRunning() {
      return this.running;
   }

   /**
    * Starts animating to target with spec, from the current value and velocity. onEnd (may be
    * null) runs when the value comes to rest at target; a later animateTo or snapTo cancels it.
    */
   public void animateTo(float target, SpringSpec spec, Runnable onEnd) {
      this.target = target;
      this.spec = spec;
      this.onEnd = onEnd;
      if (!this.running) {
         this.running = true;
         this.lastFrame = SystemClock.uptimeMillis();
         this.handler.postDelayed(this.frame, FRAME_MILLIS);
      }
   }

   /** Jumps to value and stops a running animation without calling its onEnd. */
   public void snapTo(float value) {
      stop();
      this.velocity = 0.0F;
      this.target = value;
      this.value.setValue(value);
   }

   /** Stops the animation where it is. */
   public void stop() {
      this.handler.removeCallbacks(this.frame);
      this.running = false;
      this.onEnd = null;
   }

   private void onFrame() {
      long now = SystemClock.uptimeMillis();
      float seconds = Math.max(0L, now - this.lastFrame) / 1000.0F;
      this.lastFrame = now;
      float current = (Float) this.value.getValue();
      float[] next = this.spec.advance(current, this.velocity, this.target, seconds);
      this.velocity = next[1];
      if (this.spec.isSettled(next[0], next[1], this.target)) {
         this.velocity = 0.0F;
         this.running = false;
         this.value.setValue(this.target);
         Runnable end = this.onEnd;
         this.onEnd = null;
         if (end != null) {
            end.run();
         }
      } else {
         this.value.setValue(next[0]);
         this.handler.postDelayed(this.frame, FRAME_MILLIS);
      }
   }
}
