package unnamed;

/**
 * A listener registered by name in a ListMap.
 */
public interface ChangeListener {
}
