package unnamed;

/**
 * Queue item pairing a deadline value with its ob0 configuration.
 */
public final class DelayedItem extends zm {
    public long deadline;
    public ob0 config;
}
