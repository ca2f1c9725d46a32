package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Lifecycle of an Activity that is its own LifecycleOwner: the Activity reports each callback
 * with handleEvent, and every observer is moved through the events between the state it has seen
 * and the current one, in order (an observer added later first catches up). Observers are
 * LifecycleEventObserver or DefaultLifecycleObserver; call it on the main thread.
 */
public final class ActivityLifecycle extends Lifecycle {
   private final LifecycleOwner owner;
   private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
   private State state = State.INITIALIZED;

   public ActivityLifecycle(LifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public State getCurrentState() {
      return state;
   }

   @Override
   public void addObserver(LifecycleObserver observer) {
      if (!(observer instanceof LifecycleEventObserver) && !(observer instanceof DefaultLifecycleObserver)) {
         throw new IllegalArgumentException("unsupported lifecycle observer " + observer);
      }
      if (observers.containsKey(observer)) {
         return;
      }
      observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
      sync(observer);
   }

   @Override
   public void removeObserver(LifecycleObserver observer) {
      observers.remove(observer);
   }

   /** Moves to the state that follows event and tells the observers. */
   public void handleEvent(Event event) {
      state = event.getTargetState();
      for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
         sync(observer);
      }
   }

   private void sync(LifecycleObserver observer) {
      while (observers.containsKey(observer)) {
         State seen = observers.get(observer);
         if (seen == state) {
            return;
         }
         Event event = seen.compareTo(state) < 0 ? Event.upFrom(seen) : Event.downFrom(seen);
         if (event == null) {
            return;
         }
         observers.put(observer, event.getTargetState());
         dispatch(observer, event);
      }
   }

   private void dispatch(LifecycleObserver observer, Event event) {
      if (observer instanceof LifecycleEventObserver) {
         ((LifecycleEventObserver) observer).onStateChanged(owner, event);
         return;
      }
      DefaultLifecycleObserver callbacks = (DefaultLifecycleObserver) observer;
      switch (event) {
         case ON_CREATE:
            callbacks.onCreate(owner);
            break;
         case ON_START:
            callbacks.onStart(owner);
            break;
         case ON_RESUME:
            callbacks.onResume(owner);
            break;
         case ON_PAUSE:
            callbacks.onPause(owner);
            break;
         case ON_STOP:
            callbacks.onStop(owner);
            break;
         case ON_DESTROY:
            callbacks.onDestroy(owner);
            break;
         default:
            throw new IllegalArgumentException("ON_ANY is not a lifecycle event to dispatch");
      }
   }
}
