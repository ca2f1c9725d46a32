package unnamed;

/**
 * Base of the collection helper classes (CollectionUtils). It holds no state; the helpers are static.
 */
public abstract class CollectionBase {
    protected CollectionBase() {
    }
}
