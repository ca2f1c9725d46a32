package unnamed;

/**
 * The outline of a shape at a size: a path, a rounded rectangle or a rectangle (the subclasses).
 */
public abstract class ShapeOutline {
    /** The value of a composition local as the action holder's place in the composition sees it. */
    public static Object lookup(ActionHolder holder, CompositionKey key) {
        return holder.locals.read(key);
    }
}
