package unnamed;

/**
 * A token and its value; DispatchFunction kind 17 selects the value.
 */
public final class Token {
    public final Object value;

    public Token(Object value) {
        this.value = value;
    }
}
