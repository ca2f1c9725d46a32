package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * A colour filter that blends a colour over what is drawn; mode 5 is SRC_IN (a tint), other modes
 * blend over (SRC_OVER).
 */
public final class TintFilter {
    public final int mode;
    public final long color;

    public TintFilter(int mode, long color) {
        this.mode = mode;
        this.color = color;
    }

    public ColorFilter toColorFilter() {
        return new BlendModeColorFilter(ColorTokens.toArgb(color), mode == 5 ? BlendMode.SRC_IN : BlendMode.SRC_OVER);
    }
}
