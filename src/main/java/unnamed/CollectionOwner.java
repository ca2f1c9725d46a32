package unnamed;

import java.util.Collection;

/**
 * A collection that prints its elements; CaseFunction case 0 prints the collection itself as
 * "(this Collection)" instead of recursing.
 */
public interface CollectionOwner extends Collection {
}
