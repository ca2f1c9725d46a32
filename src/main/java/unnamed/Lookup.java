package unnamed;

/**
 * Something that values are looked up in; a Table looks them up by long key.
 */
public interface Lookup {
}
