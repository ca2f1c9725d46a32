package unnamed;

/**
 * A prefetch of items beyond the visible ones that can be cancelled.
 */
public interface PrefetchHandle {
    void cancel();
}
