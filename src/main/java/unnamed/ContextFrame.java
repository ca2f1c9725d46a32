package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation a block runs with under ComposeUtil.withThreadContext: it resumes the caller's
 * continuation, and each resumption happens with the execution context's value installed.
 */
public final class ContextFrame implements Continuation<Object> {
   public Continuation<Object> delegate;
   public ExecutionContext context;
   public Object value;

   @Override
   public CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public void resumeWith(Object result) {
      Object old = this.context.install(this.value);
      try {
         this.delegate.resumeWith(result);
      } finally {
         this.context.restore(old);
      }
   }
}
