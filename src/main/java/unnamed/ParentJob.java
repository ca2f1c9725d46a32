package unnamed;

/**
 * A job in a tree of jobs: it is told when a child fails, so it can cancel, and when a child
 * finishes.
 */
public interface ParentJob {
    /** Cancels this job because a child failed with cause; true when this job handles cause. */
    boolean cancelChild(Throwable cause);

    /** Tells this job that child has finished. */
    void childCompleted(ParentJob child);
}
