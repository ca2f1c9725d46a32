package unnamed;

/**
 * A readable and writable int value (a scroll position, a maximum).
 */
public interface IntValueHolder {
    int getValue();

    void setValue(int value);
}
