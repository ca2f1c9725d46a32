package unnamed;

/**
 * The state a draw scope draws with: density, layout direction, canvas and size (packed).
 */
public final class DrawState {
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public CanvasApi canvas;
    public long size;
}
