package unnamed;

/**
 * Queue item pairing a deadline value with its PointerInputChange configuration.
 */
public final class DelayedItem extends RangeKit {
    public long deadline;
    public PointerInputChange config;
}
