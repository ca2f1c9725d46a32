package unnamed;

/**
 * Items kept in order; asked whether it holds an item or none.
 */
public interface SortedItems {
    boolean contains(Object item);

    boolean isEmpty();
}
