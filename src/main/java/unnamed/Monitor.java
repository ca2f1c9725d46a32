package unnamed;

/**
 * A lock object guarding a cache.
 */
public final class Monitor {
}
