package unnamed;

/** Coroutine scope helpers. */
public final class xm {
   private xm() {
   }

   /** A coroutine scope whose coroutines run in the built context. */
   public static CoroutineScope c(mn context) {
      return () -> context.context;
   }
}
