package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine contexts. */
public final class l00 {
   /** The empty context. */
   public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;

   private l00() {
   }
}
