package unnamed;

/** The dispatcher of the default configuration. */
public final class ConfigDispatchers {
   /** Resumes coroutines on the main looper. */
   public static final MainLooperDispatcher main = new MainLooperDispatcher();

   private ConfigDispatchers() {
   }
}
