package unnamed;

/**
 * The key of the running thread for per-thread values (its id).
 */
public final class ThreadKey {
    private ThreadKey() {
    }

    public static long current() {
        return Thread.currentThread().getId();
    }
}
