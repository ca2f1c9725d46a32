package unnamed;

import android.graphics.Canvas;

/**
 * A canvas the toolkit draws on: the Android canvas behind it, with save/restore and the transform
 * operations of Drawer applied to it.
 */
public interface CanvasApi extends Drawer {
    Canvas nativeCanvas();

    default void save() {
        nativeCanvas().save();
    }

    default void restore() {
        nativeCanvas().restore();
    }

    @Override
    default void translate(float dx, float dy) {
        nativeCanvas().translate(dx, dy);
    }

    @Override
    default void scale(float sx, float sy, long pivot) {
        nativeCanvas().scale(sx, sy, Offsets.x(pivot), Offsets.y(pivot));
    }
}
