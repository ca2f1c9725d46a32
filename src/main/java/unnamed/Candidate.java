package unnamed;

/** One entry ranked by its score; the score carries an upper bound, itself a score. */
public final class Candidate {
   public final Score score;

   public Candidate(Score score) {
      this.score = score;
   }

   /** An observable float value with an optional bound (null when unbounded). */
   public static final class Score {
      private final FloatState state;
      public final Score bound;

      public Score(float value, Score bound) {
         this.state = new FloatState(value);
         this.bound = bound;
      }

      public float value() {
         return state.floatValue();
      }

      /** Sets the value, limited to the bound's value when there is a bound. */
      public void set(float value) {
         state.setFloatValue(bound == null ? value : Math.min(value, bound.value()));
      }
   }
}
