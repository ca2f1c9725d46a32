package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Checks that a flow emits in the context it is collected in: the emitting context must hold the
 * same elements, and its job must be the collecting job or a descendant of it.
 */
public final class FlowContextCheck {
   public final CoroutineContext collectContext;
   private final int collectContextSize;

   public FlowContextCheck(CoroutineContext collectContext) {
      this.collectContext = collectContext;
      this.collectContextSize = (Integer) collectContext.fold(0, (count, element) -> (Integer) count + 1);
   }

   /** Throws IllegalStateException when emitContext differs from the collecting context. */
   public void checkContext(CoroutineContext emitContext) {
      SwitchFunction counter = new SwitchFunction(13);
      counter.target = this;
      int matched = (Integer) emitContext.fold(0, counter);
      if (matched != collectContextSize) {
         throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + collectContext
               + ",\n\t\tbut emission happened in " + emitContext + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
      }
   }
}
