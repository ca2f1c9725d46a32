package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * Merges the change sets snapshots apply until a dispatch runs: pending holds one set, or a list
 * of sets once a second arrives. The first change after a dispatch asks scheduler to run one; the
 * dispatch hands every pending set to onChanges in order.
 */
public final class ChangeNotifier {
   public final AtomicReference pending = new AtomicReference();
   public final Function1 scheduler;
   private final Function1 onChanges;
   private final AtomicBoolean dispatchRequested = new AtomicBoolean();

   public ChangeNotifier(Function1 scheduler, Function1 onChanges) {
      this.scheduler = scheduler;
      this.onChanges = onChanges;
   }

   /** True for the caller that must schedule the dispatch. */
   public boolean requestDispatch() {
      return dispatchRequested.compareAndSet(false, true);
   }

   public void dispatch() {
      dispatchRequested.set(false);
      Object changes = pending.getAndSet(null);
      if (changes instanceof Set) {
         onChanges.invoke(changes);
      } else if (changes instanceof List) {
         for (Object set : (List) changes) {
            onChanges.invoke(set);
         }
      }
   }

   /** The apply callback (changed set, snapshot). */
   public SwitchFunction applyObserver() {
      SwitchFunction observer = new SwitchFunction(17);
      observer.target = this;
      return observer;
   }
}
