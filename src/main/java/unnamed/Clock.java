package unnamed;

/**
 * The key of the running thread for per-thread values (its id).
 */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return Thread.currentThread().getId();
    }
}
