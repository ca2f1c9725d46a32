package unnamed;

/**
 * Direction in which a layout places its content: left to right or right to left.
 */
public enum LayoutDirection {
   Ltr,
   Rtl
}
