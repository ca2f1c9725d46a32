package unnamed;

/** The axis a drag follows. */
public enum DragAxis {
   Vertical,
   Horizontal
}
