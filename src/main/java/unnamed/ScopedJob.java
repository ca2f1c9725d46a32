package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function1;

/**
 * A job that is an element of a coroutine context (under AppTheme.jobKey) and may be the child of
 * another job; cancelling it runs its completion handlers once with the cause.
 */
public final class ScopedJob extends AbstractCoroutineContextElement implements JobHandle {
   /** Read by offset (JobOffsets.parentOffset), so keep the name. */
   volatile ParentHandle parentHandle;
   private final List<Function1> handlers = new ArrayList<>();
   private boolean completed;
   private Throwable cause;

   public ScopedJob() {
      super(AppTheme.jobKey);
   }

   /** Makes this job a child of parent. */
   public void attachTo(JobHandle parent) {
      parentHandle = () -> parent;
   }

   @Override
   public void cancel(CancellationException cause) {
      List<Function1> toRun;
      synchronized (handlers) {
         if (completed) {
            return;
         }
         completed = true;
         this.cause = cause;
         toRun = new ArrayList<>(handlers);
         handlers.clear();
      }
      for (Function1 handler : toRun) {
         handler.invoke(cause);
      }
   }

   @Override
   public void invokeOnCompletion(Function1 handler) {
      synchronized (handlers) {
         if (!completed) {
            handlers.add(handler);
            return;
         }
      }
      handler.invoke(cause);
   }

   public boolean isActive() {
      synchronized (handlers) {
         return !completed;
      }
   }
}
