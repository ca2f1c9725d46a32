package unnamed;

/** The recent positions of a drag: a MutableObjectList of the last changes (a ring of three), and the next index to overwrite. */
public final class DragHistory {
   public int writeIndex;
   public Object changes = new MutableObjectList();
}
