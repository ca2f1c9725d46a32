package unnamed;

/**
 * An outline given by a path.
 */
public final class PathOutline extends ShapeOutline {
    public final OutlinePath path;

    public PathOutline(OutlinePath path) {
        this.path = path;
    }
}
