package unnamed;

/**
 * A selection handle as reported in semantics: which handle, its packed position, its anchor and
 * whether it is shown.
 */
public final class PointerIconRequest {
    public final PointerIconType handle;
    public final long position;
    public final Placement anchor;
    public final boolean visible;

    public PointerIconRequest(PointerIconType handle, long position, Placement anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerIconRequest)) {
            return false;
        }
        PointerIconRequest that = (PointerIconRequest) other;
        return handle == that.handle && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + (visible ? 1 : 0);
    }
}
