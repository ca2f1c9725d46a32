package unnamed;

/** The connection test answered; message says what came back. */
public final class LoadStateSuccess implements LoadState {
   public final String message;

   public LoadStateSuccess(String message) {
      this.message = message;
   }
}
