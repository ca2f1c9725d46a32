package unnamed;

/**
 * A cell holding the current value.
 */
public final class ValueCell {
    public Object value;

    public ValueCell(Object value) {
        this.value = value;
    }
}
