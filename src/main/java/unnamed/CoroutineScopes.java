package unnamed;

/** Coroutine scope helpers. */
public final class CoroutineScopes {
   private CoroutineScopes() {
   }

   /** A coroutine scope whose coroutines run in the built context. */
   public static CoroutineScope create(ContextBuilder context) {
      return () -> context.context;
   }
}
