package unnamed;

/** The axis a drag follows. */
public enum zz0 {
   Vertical,
   Horizontal
}
