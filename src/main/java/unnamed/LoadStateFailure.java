package unnamed;

/** The connection test failed; message says why. */
public final class LoadStateFailure implements LoadState {
   public final String message;

   public LoadStateFailure(String message) {
      this.message = message;
   }
}
