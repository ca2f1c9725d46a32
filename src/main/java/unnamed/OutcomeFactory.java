package unnamed;

/** Builds the failed form of an outcome (a successful outcome is the value itself). */
public final class OutcomeFactory {
   private OutcomeFactory() {
   }

   public static Object failure(Throwable error) {
      return new OutcomeFailure(error);
   }
}
