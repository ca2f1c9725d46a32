package unnamed;

/**
 * Tags a value the composer puts into a slot itself rather than one the composable code stored.
 */
public interface Marker {}
