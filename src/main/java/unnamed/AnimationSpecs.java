package unnamed;

/** Animation spec builders. */
public final class AnimationSpecs {
   private AnimationSpecs() {
   }

   /**
    * A spring. Bit 0 of defaults leaves dampingRatio at 1 (no bounce), bit 1 stiffness at 1500
    * (medium), bit 2 threshold out; threshold is a Number in the animated value's units, else
    * SpringSpec.DEFAULT_THRESHOLD applies.
    */
   public static VectorizedAnimationSpec spring(float dampingRatio, float stiffness, Object threshold, int defaults) {
      float damping = (defaults & 1) != 0 ? SpringSpec.DAMPING_NO_BOUNCY : dampingRatio;
      float stiff = (defaults & 2) != 0 ? SpringSpec.STIFFNESS_MEDIUM : stiffness;
      float visible = (defaults & 4) == 0 && threshold instanceof Number ? ((Number) threshold).floatValue() : SpringSpec.DEFAULT_THRESHOLD;
      SpringSpec spring = new SpringSpec(damping, stiff, visible);
      return (initial, target, velocity) -> {
         // The slowest component decides; each is simulated in 1 ms steps for at most 60 s.
         long longest = 0L;
         for (int i = 0; i < initial.size(); i++) {
            float value = initial.get(i);
            float speed = velocity.get(i);
            float goal = target.get(i);
            long millis = 0L;
            while (!spring.isSettled(value, speed, goal) && millis < 60_000L) {
               float[] next = spring.advance(value, speed, goal, 0.001F);
               value = next[0];
               speed = next[1];
               millis++;
            }
            longest = Math.max(longest, millis);
         }
         return longest * 1_000_000L;
      };
   }
}
