package unnamed;

/**
 * A mutable reference box that a lambda reads or fills in.
 */
public final class ValueRef {
    public Object value;
}
