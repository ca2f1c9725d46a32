package unnamed;

/**
 * Holds the parameters a draw scope draws with: the canvas, the density, the layout direction and
 * the size (packed).
 */
public final class DrawHost {
    public final Params params = new Params();

    /** What is drawn with. */
    public static final class Params {
        public CanvasApi canvas;
        public Density density;
        public LayoutDirection direction;
        public long size;
    }
}
