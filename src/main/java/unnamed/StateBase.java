package unnamed;

/**
 * Base of the state holders that keep a reference to a node.
 */
public abstract class StateBase {
}
