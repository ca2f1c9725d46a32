package unnamed;

/** The connection test is running. */
public final class LoadStateLoading implements LoadState {
   public static final LoadStateLoading INSTANCE = new LoadStateLoading();

   private LoadStateLoading() {
   }
}
