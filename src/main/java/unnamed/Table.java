package unnamed;

/**
 * A lookup by long key.
 */
public interface Table extends Lookup {
   /** The value stored under key, or null when there is none. */
   Object get(long key);
}
