package unnamed;

import android.graphics.Canvas;

/**
 * A CanvasApi over one Android canvas (for example one that draws into an ImageHolder's bitmap).
 */
public final class CanvasHolder implements CanvasApi {
    private final Canvas canvas;

    public CanvasHolder(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }
}
