package unnamed;

/**
 * State of the settings screen's connection test: IDLE before any test, then LoadStateLoading
 * while it runs, and LoadStateSuccess or LoadStateFailure with the message to show.
 */
public interface LoadState {
   /** No test has run yet. */
   LoadState IDLE = new LoadState() {
   };
}
