package unnamed;

/**
 * Takes values one at a time.
 */
public interface Sink {
    void accept(Object value);
}
