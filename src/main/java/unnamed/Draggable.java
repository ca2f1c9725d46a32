package unnamed;

/**
 * A scroll position dragged by float deltas: the position and its maximum (whole pixels) and the
 * fraction of a pixel left over from the last drag.
 */
public final class Draggable {
    public final IntValueHolder scrollValue;
    public final IntValueHolder maxValue;
    public float remainder;

    public Draggable(IntValueHolder scrollValue, IntValueHolder maxValue) {
        this.scrollValue = scrollValue;
        this.maxValue = maxValue;
    }
}
