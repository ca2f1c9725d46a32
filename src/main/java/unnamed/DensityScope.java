package unnamed;

/**
 * Something that knows the screen density (pixels per dp).
 */
public interface DensityScope {
    float density();
}
