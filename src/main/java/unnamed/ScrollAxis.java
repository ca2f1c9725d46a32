package unnamed;

/**
 * The axis a scrollable or a list moves along.
 */
public enum ScrollAxis {
   Vertical,
   Horizontal
}
