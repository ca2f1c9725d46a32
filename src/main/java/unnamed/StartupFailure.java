package unnamed;

/**
 * A startup task could not be found or created.
 */
public final class StartupFailure extends RuntimeException {
    public StartupFailure(Throwable cause) {
        super(cause);
    }
}
