package unnamed;

/**
 * The pass a layout node is scheduled for.
 */
public enum Phase {
    Measure,
    Layout,
    LookaheadMeasure,
    LookaheadLayout
}
