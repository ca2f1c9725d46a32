package unnamed;

/**
 * The draw scope of an offscreen layer: state holds what it draws with (density, direction, canvas,
 * size) and context gives the transform (first, a Drawer on the state's canvas) and the state
 * (second), as Scope's draw-context slots.
 */
public final class LayerCache implements DrawingApi {
    public final DrawState state = new DrawState();
    public final Scope context;

    public LayerCache() {
        Drawer transform = new Drawer() {
            @Override
            public void translate(float dx, float dy) {
                state.canvas.translate(dx, dy);
            }

            @Override
            public void scale(float sx, float sy, long pivot) {
                state.canvas.scale(sx, sy, pivot);
            }
        };
        this.context = new Scope(transform, state, null);
    }

    @Override
    public long getSize() {
        return state.size;
    }

    @Override
    public long getCenter() {
        return Offsets.of(Float.intBitsToFloat((int) (state.size >> 32)) / 2.0F, Float.intBitsToFloat((int) state.size) / 2.0F);
    }

    @Override
    public CanvasApi drawCanvas() {
        return state.canvas;
    }
}
