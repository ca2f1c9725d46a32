package unnamed;

/** A drag's state: receiver the DragPositionListener that takes the drag's positions. */
public final class DragPositionState {
   public Object receiver;
}
