package unnamed;

/** Reads an outcome: either a value or an OutcomeFailure. */
public final class Outcome {
   private Outcome() {
   }

   /** The Throwable of a failed outcome, null for a successful one. */
   public static Throwable errorOf(Object outcome) {
      return outcome instanceof OutcomeFailure ? ((OutcomeFailure) outcome).error : null;
   }
}
