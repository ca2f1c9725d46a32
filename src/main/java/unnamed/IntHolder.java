package unnamed;

/**
 * A mutable int box.
 */
public final class IntHolder {
    public int value;
}
