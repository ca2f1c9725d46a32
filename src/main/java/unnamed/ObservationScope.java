package unnamed;

/**
 * The objects a scope read (observed) and the channels waiting for one of them to change
 * (waiters). When a snapshot applies changes, the observed ones that changed go to invalidated
 * and every waiter is signalled once, all under lock.
 */
public final class ObservationScope {
   public final Object lock = new Object();
   public final ObjectSet observed = new ObjectSet();
   public final ObjectSet waiters = new ObjectSet();
   public final ObjectSet invalidated = new ObjectSet();

   public void recordRead(Object value) {
      synchronized (lock) {
         observed.add(value);
      }
   }

   public void await(SignalChannel waiter) {
      synchronized (lock) {
         waiters.add(waiter);
      }
   }

   /** The apply callback (changed set, snapshot). */
   public SwitchFunction applyObserver() {
      SwitchFunction observer = new SwitchFunction(11);
      observer.target = this;
      return observer;
   }
}
