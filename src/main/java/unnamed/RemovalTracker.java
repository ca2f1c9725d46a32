package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Collects what leaves the composition while groups are removed: node callbacks to release (each
 * once, in order) and remembered objects to forget. dispatch then forgets them, the latest first,
 * and releases the callbacks.
 */
public final class RemovalTracker {
   public ObjectSet released;
   public final ReleaseQueue nodeQueue = new ReleaseQueue();
   private final ArrayList<RetainObserver> forgotten = new ArrayList<>();

   public void forget(RememberedHolder holder) {
      forgotten.add(holder.observer());
   }

   public void dispatch() {
      for (int i = forgotten.size() - 1; i >= 0; i--) {
         forgotten.get(i).onRelease();
      }
      forgotten.clear();
      NodeCallback callback;
      while ((callback = nodeQueue.poll()) != null) {
         callback.release();
      }
      released = null;
   }

   /** The node callbacks waiting to be released, first in first out. */
   public static final class ReleaseQueue {
      private final ArrayDeque<NodeCallback> queue = new ArrayDeque<>();

      public void enqueue(NodeCallback callback) {
         queue.add(callback);
      }

      public NodeCallback poll() {
         return queue.poll();
      }
   }
}
