package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap image and its config: 0 = ARGB_8888, 1 = ALPHA_8 (a mask that a tint colours).
 */
public final class ImageHolder {
    public final Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getConfig() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
