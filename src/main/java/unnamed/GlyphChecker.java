package unnamed;

import android.text.TextPaint;

/**
 * Asks the default font whether it can draw a sequence (paint.hasGlyph). BUILDER holds one string
 * builder per thread for the sequence.
 */
public final class GlyphChecker {
    public static final ThreadLocal BUILDER = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
