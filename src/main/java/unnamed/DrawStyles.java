package unnamed;

import android.graphics.Paint;

/**
 * The draw styles that have no parameters.
 */
public final class DrawStyles {
    private DrawStyles() {
    }

    /** Fill the shape. */
    public static final DrawStyle FILL = paint -> paint.setStyle(Paint.Style.FILL);
}
