package unnamed;

/** Animation spec builders. */
public final class cs {
   private cs() {
   }

   /**
    * A spring. Bit 0 of defaults leaves dampingRatio at 1 (no bounce), bit 1 stiffness at 1500
    * (medium), bit 2 threshold out; threshold is a Number in the animated value's units, else
    * SpringSpec.DEFAULT_THRESHOLD applies.
    */
   public static c20 N(float dampingRatio, float stiffness, Object threshold, int defaults) {
      float damping = (defaults & 1) != 0 ? SpringSpec.DAMPING_NO_BOUNCY : dampingRatio;
      float stiff = (defaults & 2) != 0 ? SpringSpec.STIFFNESS_MEDIUM : stiffness;
      float visible = (defaults & 4) == 0 && threshold instanceof Number ? ((Number) threshold).floatValue() : SpringSpec.DEFAULT_THRESHOLD;
      SpringSpec spring = new SpringSpec(damping, stiff, visible);
      return (initial, target, velocity) -> {
         // The slowest component decides; each is simulated in 1 ms steps for at most 60 s.
         long longest = 0L;
         for (int c = 0; c < initial.b(); c++) {
            float value = initial.get(c);
            float speed = velocity.get(c);
            float goal = target.get(c);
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
