package unnamed;

import android.graphics.Paint;

/**
 * A brush a background can be filled with: it sets up paint to fill an area of the given size.
 */
public interface BrushSpec {
   void applyTo(Paint paint, float width, float height);
}
