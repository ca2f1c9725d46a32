package unnamed;

/**
 * A draw node that clips the content it draws to the bounds of its coordinator, so that touches
 * outside those bounds do not reach the content either.
 */
public interface ClipNode extends DrawModifierNode {
}
