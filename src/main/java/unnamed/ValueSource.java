package unnamed;

/**
 * Something that supplies a value, such as DelegatingValue, which takes it from a state.
 */
public interface ValueSource {
}
