package unnamed;

/**
 * Failures of argument and state checks.
 */
public final class CheckFailures {
    private CheckFailures() {
    }

    /** Throws an IllegalArgumentException with message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException with message. */
    public static void failState(String message) {
        Checks.fail(message);
    }
}
