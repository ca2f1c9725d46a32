package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The cache scope a drawing modifier builds its drawing in: the size and direction (params), the
 * density, and the canvas the drawing goes to. onDraw records the block to run on each draw and
 * gives the canvas transform.
 */
public final class DrawRequest implements DensityScope {
    public final DrawParams params;
    private final float density;
    private final CanvasApi canvas;
    public Function1 block;

    public DrawRequest(DrawParams params, float density, CanvasApi canvas) {
        this.params = params;
        this.density = density;
        this.canvas = canvas;
    }

    @Override
    public float density() {
        return density;
    }

    /** Records block (it takes the DrawingApi to draw with) and returns the canvas transform. */
    public Drawer onDraw(Function1 block) {
        this.block = block;
        return canvas;
    }
}
