package unnamed;

/**
 * A node that a StateHolder refers to.
 */
public interface Node {
}
