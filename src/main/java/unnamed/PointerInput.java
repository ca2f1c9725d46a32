package unnamed;

/**
 * One pointer change: its position (packed offset) and whether a handler consumed it.
 */
public final class PointerInput {
    public final long position;
    private boolean consumed;

    public PointerInput(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
