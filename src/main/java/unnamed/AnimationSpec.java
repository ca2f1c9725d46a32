package unnamed;

/** How a value moves from start to end over time. */
public interface AnimationSpec {
   long durationMillis();

   /** The value playTimeMillis after the start; end once the duration has passed. */
   default float valueAt(long playTimeMillis, float start, float end) {
      long duration = durationMillis();
      if (duration <= 0 || playTimeMillis >= duration) {
         return end;
      }
      float fraction = Math.max(0L, playTimeMillis) / (float) duration;
      return start + (end - start) * fraction;
   }
}
