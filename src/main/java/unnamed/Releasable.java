package unnamed;

/**
 * Something that holds a resource until release() is called (DispatchFunction kind 7 releases it).
 */
public interface Releasable {
    void release();
}
