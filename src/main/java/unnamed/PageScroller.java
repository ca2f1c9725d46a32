package unnamed;

import kotlin.Unit;

/**
 * The scroll state of a paged list: the current page (layoutState), a state written to ask for a
 * remeasure, the scroll still to apply (pendingScroll), whether a drag is under way, the
 * prefetched next page and the prefetch itself. scrolled totals the pixels reported by
 * notifyScroll.
 */
public final class PageScroller {
    public final MutableStateHolder layoutState;
    public final MutableStateHolder remeasure = new MutableStateHolder(Unit.INSTANCE);
    public float pendingScroll;
    public boolean dragging;
    public boolean reverse;
    public Page prefetchLayout;
    public PrefetchHandle prefetch;
    public float scrolled;

    public PageScroller(Page initial) {
        this.layoutState = new MutableStateHolder(initial);
    }

    public Page currentLayout() {
        return (Page) layoutState.getValue();
    }

    public boolean canScrollForward() {
        return currentLayout().canScrollForward();
    }

    public boolean canScrollBackward() {
        return currentLayout().canScrollBackward();
    }

    /** Makes page the current one; reverse is the list's direction, fromScroll whether a scroll moved it. */
    public void applyLayout(Page page, boolean reverse, boolean fromScroll) {
        this.reverse = reverse;
        if (!fromScroll) {
            pendingScroll = 0.0F;
        }
        layoutState.setValue(page);
    }

    /** Records that delta pixels were scrolled, ending on page. */
    public void notifyScroll(float delta, Page page) {
        scrolled += delta;
    }
}
