package unnamed;

/**
 * The style of a node, as a NodeState keeps it.
 */
public interface NodeStyle {
}
