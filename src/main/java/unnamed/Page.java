package unnamed;

/**
 * A measured page of a scrolling list: whether it can move further, and the page moved by a
 * number of pixels (null when that move needs a new measure).
 */
public interface Page {
    Page scrolledBy(int delta, boolean updateAnimations);

    boolean canScrollForward();

    boolean canScrollBackward();
}
