package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of a dialog: its stage, and observers told of each new stage in the order they
 * were added.
 */
public final class DialogLifecycle {
   private Lifecycle.State state = Lifecycle.State.INITIALIZED;
   private final List<LifecycleObserverLambda> observers = new ArrayList<>();

   public Lifecycle.State getState() {
      return this.state;
   }

   public void addObserver(LifecycleObserverLambda observer) {
      if (!this.observers.contains(observer)) {
         this.observers.add(observer);
      }
   }

   public void removeObserver(LifecycleObserverLambda observer) {
      this.observers.remove(observer);
   }

   /** Moves to stage and tells every observer. */
   public void moveTo(Lifecycle.State stage) {
      this.state = stage;
      for (LifecycleObserverLambda observer : new ArrayList<>(this.observers)) {
         observer.invoke(stage);
      }
   }
}
