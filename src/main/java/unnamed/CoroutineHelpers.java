package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Starts a suspending block with a receiver value and a completion continuation.
 */
public final class CoroutineHelpers {
   private CoroutineHelpers() {
   }

   /**
    * Runs block(value, completion) and returns its result (COROUTINE_SUSPENDED when it suspended).
    * A null block has nothing to run: the completion gets the value as the result at once.
    */
   public static Object startWrapped(Function2 block, Object value, Continuation completion) {
      if (block == null) {
         completion.resumeWith(value);
         return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
      return block.invoke(value, completion);
   }
}
