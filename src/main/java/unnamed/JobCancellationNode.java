package unnamed;

/**
 * Always reports itself as cancelling. Child cancellation is delegated to the job's cancelChild.
 */
public final class JobCancellationNode extends JobChild implements ChildHandle {
    public ParentJob parent;

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelChild(th);
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onChildCancelled(Throwable th) {
        // parent must be set, and it is told the job completed.
        this.parent.childCompleted(getJob());
    }
}
