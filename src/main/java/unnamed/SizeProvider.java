package unnamed;

/**
 * Exposes the draw scope, the layout direction and the size as raw long bits.
 */
public interface SizeProvider {
    DrawScope getDrawScope();

    LayoutDirection getLayoutDirection();

    long getSizeBits();
}
