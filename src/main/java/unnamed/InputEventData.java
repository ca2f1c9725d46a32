package unnamed;

/**
 * One pointer event as an EventRegistry dispatches it: queue holds its changes (an IntQueue by
 * pointer id).
 */
public final class InputEventData {
   public Object queue;

   public InputEventData(IntQueue changes) {
      this.queue = changes;
   }
}
