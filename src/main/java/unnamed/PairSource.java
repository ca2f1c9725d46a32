package unnamed;

/**
 * Owner of a key-value items array walked by PairIterator; each entry it hands out links back to it.
 */
public interface PairSource {
}
