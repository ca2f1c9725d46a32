package unnamed;

/**
 * String building helpers of the toString cases.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends value and then the closing character, and returns the built string. */
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
