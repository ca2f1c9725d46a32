package unnamed;

/**
 * A visited node that carries the modifier element it was made from.
 */
public class TraversableNode implements NodeVisitor {
    public final ModifierElement modifier;

    public TraversableNode(ModifierElement modifier) {
        this.modifier = modifier;
    }
}
