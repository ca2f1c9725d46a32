package unnamed;

import android.graphics.Canvas;

/**
 * Makes canvases.
 */
public final class Canvases {
    private Canvases() {
    }

    /** A canvas that draws into the image's bitmap. */
    public static CanvasHolder forImage(ImageHolder image) {
        return new CanvasHolder(new Canvas(image.bitmap));
    }
}
