package unnamed;

/**
 * A node of the tree of pointer listeners that an EventRegistry keeps: listeners are its child
 * EventListeners, one per pointer input node on a touched path. The root uses stack for its walks.
 */
public class EventNode {
   public final GrowableVector listeners = new GrowableVector();
   public final ListenerList stack = new ListenerList();

   /**
    * Prepares the listeners for event: each takes the changes of changes that belong to its
    * pointers. True when any listener has a change to dispatch.
    */
   public boolean dispatch(PointerChanges changes, LayoutCoordinates root, InputEventData event, boolean isInBounds) {
      boolean any = false;
      for (int i = 0; i < listeners.size; i++) {
         any = ((EventListener) listeners.items[i]).dispatch(changes, root, event, isInBounds) || any;
      }
      return any;
   }

   /** After event was dispatched: drops the listeners that no longer follow any pointer. */
   public void afterDispatch(InputEventData event) {
      for (int i = listeners.size - 1; i >= 0; i--) {
         EventListener listener = (EventListener) listeners.items[i];
         listener.afterDispatch(event);
         if (listener.timestamps.isEmpty()) {
            listeners.removeAt(i);
         }
      }
   }
}
