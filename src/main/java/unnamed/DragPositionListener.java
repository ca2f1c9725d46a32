package unnamed;

/** Takes a pointer's position (Offset packing) as a drag goes on. */
public interface DragPositionListener {
   void onPosition(long pointerId, long position);
}
