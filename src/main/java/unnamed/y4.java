package unnamed;

/** Android composition locals under the names the Kotlin screens use. */
public final class y4 {
   /** The Context (AndroidLocals.context). */
   public static final CompositionKey b = AndroidLocals.context;

   private y4() {
   }
}
