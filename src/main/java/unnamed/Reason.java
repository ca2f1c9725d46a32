package unnamed;

/**
 * One reason in a semantics property that lists reasons; its text is its toString.
 */
public interface Reason {
}
