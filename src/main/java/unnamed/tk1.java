package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine job element: its parent job (null for a root job) and whether it was cancelled. */
public final class tk1 extends AbstractCoroutineContextElement {
   public static final CoroutineContext.Key<tk1> KEY = new CoroutineContext.Key<tk1>() {
   };

   public final tk1 parent;
   private volatile boolean cancelled;

   public tk1(tk1 parent) {
      super(KEY);
      this.parent = parent;
   }

   /** Cancels this job. */
   public void cancel() {
      cancelled = true;
   }

   /** Whether this job or one of its parents was cancelled. */
   public boolean isCancelled() {
      return cancelled || (parent != null && parent.isCancelled());
   }
}
