package unnamed;

/**
 * Receives the emoji matches of a scan and gives the scan's result.
 */
public interface MatchSink {
    /** One match from start to end; false stops the scan. */
    boolean accept(CharSequence sequence, int start, int end, EmojiEntry entry);

    Object result();
}
