package unnamed;

import android.content.Context;

/**
 * What an overscroll effect needs, as DispatchFunction kind 23 collects it from the composition
 * locals: the context, the density, the glow colour and the padding.
 */
public final class OverscrollSpec {
    public Context context;
    public Density density;
    public long glowColor;
    public PaddingValues padding;
}
