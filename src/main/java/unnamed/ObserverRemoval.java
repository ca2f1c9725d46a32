package unnamed;

/**
 * Removes observer from lifecycle when a back callback is removed.
 */
public final class ObserverRemoval {
   public DialogLifecycle lifecycle;
   public LifecycleObserverLambda observer;

   public void remove() {
      this.lifecycle.removeObserver(this.observer);
   }
}
