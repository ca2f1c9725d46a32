package unnamed;

/**
 * The owner of a node, as a NodeState keeps it.
 */
public interface NodeOwner {
}
