package unnamed;

/**
 * Exposes the draw scope, the layout direction and the size as raw long bits.
 */
public interface SizeProvider {
    ut getDrawScope();

    LayoutDirection getLayoutDirection();

    long getSizeBits();
}
