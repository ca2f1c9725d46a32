package unnamed;

/**
 * A node that a job keeps for one of its children: job is the job it belongs to.
 */
public abstract class JobChild {
    public ParentJob job;

    public final ParentJob getJob() {
        return this.job;
    }

    /** Whether this node acts only while its job is cancelling. */
    public abstract boolean isCancelling();

    /** Called when the child this node stands for is cancelled with th. */
    public abstract void onChildCancelled(Throwable th);
}
