package unnamed;

/**
 * What a tree traversal does after visiting a node.
 */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
