package unnamed;

/**
 * A shadow a semantics property describes.
 */
public interface Shadow {
}
