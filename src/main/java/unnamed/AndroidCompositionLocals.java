package unnamed;

/** Android composition locals under the names the Kotlin screens use. */
public final class AndroidCompositionLocals {
   /** The Context (AndroidLocals.context). */
   public static final CompositionKey localContext = AndroidLocals.context;

   private AndroidCompositionLocals() {
   }
}
