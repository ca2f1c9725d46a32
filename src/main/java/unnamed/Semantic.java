package unnamed;

/**
 * The value part of a labelled semantics property.
 */
public interface Semantic {
}
