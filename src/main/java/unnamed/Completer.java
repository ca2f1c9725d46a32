package unnamed;

/**
 * Something waiting for a value; complete hands it over.
 */
public interface Completer {
    void complete(Object value);
}
