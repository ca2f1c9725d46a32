package unnamed;

import android.graphics.Path;

/**
 * The shape of a layout's outline (rectangle, rounded corners, ...), as a path over a given size.
 * Backgrounds fill it, borders stroke it and clip clips to it.
 */
public interface OutlineShape {
   Path outline(float width, float height, Density density, LayoutDirection layoutDirection);
}
