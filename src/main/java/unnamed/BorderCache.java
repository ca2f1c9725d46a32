package unnamed;

/**
 * What a border keeps between draws: its path, the offscreen image and canvas of a path border,
 * and the draw scope over them.
 */
public final class BorderCache {
    public OutlinePath path;
    public ImageHolder image;
    public CanvasHolder canvas;
    public LayerCache drawScope;
}
