package unnamed;

/** Told the distance of each drag step (a packed offset, see BoxedOffset). */
public interface DragListener {
   void onDrag(long delta);
}
