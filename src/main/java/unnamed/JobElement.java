package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine job element: its parent job (null for a root job) and whether it was cancelled. */
public final class JobElement extends AbstractCoroutineContextElement {
   public static final CoroutineContext.Key<JobElement> KEY = new CoroutineContext.Key<JobElement>() {
   };

   public final JobElement parent;
   private volatile boolean cancelled;

   public JobElement(JobElement parent) {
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
