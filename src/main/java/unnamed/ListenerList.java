package unnamed;

/**
 * A list of the listeners (or nodes) of an EventRegistry, in the order added.
 */
public final class ListenerList extends GrowableVector {
   public ListenerList() {
      super();
   }
}
