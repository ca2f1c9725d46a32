package unnamed;

/**
 * The listener of one pointer input node on a touched path. timestamps holds the ids of the
 * pointers that hit the node, queue the changes of those pointers in the event being dispatched;
 * active says the node is on the path of the latest hit, ready that it still takes events (dispose
 * ends that). Its listeners are those of the nodes nested in it.
 */
public final class EventListener extends EventNode {
   public ModifierNode node;
   public TimestampBuffer timestamps;
   public PointerChanges queue;
   public boolean active;
   public boolean ready;

   /**
    * Forgets pointer id unless this listener is one of hit, the listeners that pointer hit; then
    * does the same in the nested listeners.
    */
   public void fire(long id, ListenerList hit) {
      boolean onPath = false;
      for (int i = 0; i < hit.size; i++) {
         if (hit.items[i] == this) {
            onPath = true;
            break;
         }
      }
      if (!onPath) {
         timestamps.remove(id);
         queue.remove(id);
      }
      for (int i = 0; i < listeners.size; i++) {
         ((EventListener) listeners.items[i]).fire(id, hit);
      }
   }

   @Override
   public boolean dispatch(PointerChanges changes, LayoutCoordinates root, InputEventData event, boolean isInBounds) {
      queue.clear();
      for (int i = 0; i < changes.size(); i++) {
         long id = changes.keyAt(i);
         if (timestamps.contains(id)) {
            queue.put(id, changes.valueAt(i));
         }
      }
      boolean nested = super.dispatch(changes, root, event, isInBounds);
      return queue.size() != 0 || nested;
   }

   /**
    * The initial pass of the changes to this node, then the nested listeners, then the main pass
    * back out. True when the node took part.
    */
   public boolean handle(InputEventData event, boolean isInBounds) {
      if (!ready || queue.size() == 0 || !node.isAttached) {
         return false;
      }
      deliver(PointerInputNode.PASS_INITIAL);
      for (int i = 0; i < listeners.size; i++) {
         ((EventListener) listeners.items[i]).handle(event, isInBounds);
      }
      deliver(PointerInputNode.PASS_MAIN);
      return true;
   }

   /** The final pass of the changes to this node and then to the nested listeners. */
   public boolean release(InputEventData event) {
      if (!ready || queue.size() == 0 || !node.isAttached) {
         return false;
      }
      deliver(PointerInputNode.PASS_FINAL);
      for (int i = 0; i < listeners.size; i++) {
         ((EventListener) listeners.items[i]).release(event);
      }
      return true;
   }

   private void deliver(int pass) {
      Coordinator coordinator = node.coordinator;
      long origin = coordinator.localToRoot(0L);
      for (int i = 0; i < queue.size(); i++) {
         PointerChange change = queue.valueAt(i);
         change.localize(Offsets.x(origin), Offsets.y(origin));
         ((PointerInputNode) node).onPointerEvent(change, pass, coordinator.size());
      }
   }

   /** After the event: forgets the pointers that went up, here and in the nested listeners. */
   @Override
   public void afterDispatch(InputEventData event) {
      for (int i = 0; i < queue.size(); i++) {
         PointerChange change = queue.valueAt(i);
         if (!change.pressed) {
            timestamps.remove(change.id);
         }
      }
      queue.clear();
      active = false;
      super.afterDispatch(event);
   }

   /** Cancels the node's input and stops this listener and the nested ones from taking events. */
   public void dispose() {
      for (int i = 0; i < listeners.size; i++) {
         ((EventListener) listeners.items[i]).dispose();
      }
      listeners.clear();
      if (ready && node.isAttached) {
         ((PointerInputNode) node).onCancelPointerInput();
      }
      ready = false;
      timestamps.size = 0;
      queue.clear();
   }
}
