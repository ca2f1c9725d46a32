package unnamed;

/**
 * Collects the state changes that snapshots apply (those read in composition) while it is at
 * least Idle, and wakes its work loop, which waits in awaitWork, when there is work.
 */
public final class RecomposeCoordinator {
   public final Object stateLock = new Object();
   public final FlowState stateFlow = new FlowState(CoordinatorState.Inactive);
   public final ObjectSet pendingChanges = new ObjectSet();
   private Resumable waiting;

   public void setState(CoordinatorState state) {
      synchronized (stateLock) {
         stateFlow.setValue(state);
      }
   }

   /** Parks the work loop until there are changes; resumes it at once when there are some. */
   public void awaitWork(Resumable loop) {
      Resumable ready = null;
      synchronized (stateLock) {
         waiting = loop;
         ready = takeContinuation();
      }
      if (ready != null) {
         ready.resume(kotlin.Unit.INSTANCE);
      }
   }

   /** Called under stateLock: the waiting loop when changes are pending (then marked PendingWork), else null. */
   public Resumable takeContinuation() {
      if (pendingChanges.isEmpty() || waiting == null) {
         return null;
      }
      Resumable loop = waiting;
      waiting = null;
      stateFlow.setValue(CoordinatorState.PendingWork);
      return loop;
   }

   /** The apply callback (changed set, snapshot). */
   public SwitchFunction applyObserver() {
      SwitchFunction observer = new SwitchFunction(12);
      observer.target = this;
      return observer;
   }
}
