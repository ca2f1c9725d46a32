package unnamed;

/** The failed form of an outcome: the Throwable an attempt ended with. */
public final class OutcomeFailure {
   public final Throwable error;

   public OutcomeFailure(Throwable error) {
      this.error = error;
   }

   @Override
   public String toString() {
      return "Failure(" + error + ")";
   }
}
