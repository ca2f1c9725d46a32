package unnamed;

/** Told the distance of each drag step (a packed offset, see Holder). */
public interface DragListener {
   void onDrag(long delta);
}
