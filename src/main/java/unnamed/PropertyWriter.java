package unnamed;

/**
 * Receiver for semantics properties. Each call supplies one key and its value.
 */
public interface PropertyWriter {
    void accept(SemanticsKey key, Object value);
}
