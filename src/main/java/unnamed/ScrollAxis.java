package unnamed;

/**
 * The axis a scrollable, a list or a drag moves along.
 */
public enum ScrollAxis {
   Vertical,
   Horizontal
}
