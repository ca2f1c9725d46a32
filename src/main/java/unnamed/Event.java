package unnamed;

/**
 * An input event handed to a node factory (CaseFunction cases 8, 15, 16), which does not read it.
 */
public interface Event {
}
