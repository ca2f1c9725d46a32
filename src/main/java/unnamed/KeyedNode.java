package unnamed;

/**
 * A modifier node found by a key: nodes with equal keys stand for the same thing (a traversal
 * looks for the nearest node with a given key).
 */
public interface KeyedNode {
   Object nodeKey();
}
