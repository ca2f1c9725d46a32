package unnamed;

/**
 * The link from a child job to its parent job, through which the child reports its failure.
 */
public interface ChildHandle {
    /** Reports that the child failed with cause; true when the parent handles cause. */
    boolean childCancelled(Throwable cause);
}
