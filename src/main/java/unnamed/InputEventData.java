package unnamed;

/**
 * One pointer event as an EventRegistry dispatches it: changes holds its changes by pointer id
 * (a PointerChanges).
 */
public final class InputEventData {
   public Object changes;

   public InputEventData(PointerChanges changes) {
      this.changes = changes;
   }
}
