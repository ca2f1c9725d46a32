/*
 * Exposes the empty coroutine context as one shared constant; the class cannot be instantiated.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine contexts. */
public final class EmptyContexts {
   /** The empty context. */
   public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

   private EmptyContexts() {
   }
}
