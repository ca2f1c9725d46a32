package unnamed;

/** The dispatcher of the default configuration. */
public final class f40 {
   /** Resumes coroutines on the main looper. */
   public static final MainLooperDispatcher a = new MainLooperDispatcher();

   private f40() {
   }
}
