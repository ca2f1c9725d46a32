package unnamed;

/**
 * The source of a node, as a NodeState keeps it.
 */
public interface NodeSource {
}
