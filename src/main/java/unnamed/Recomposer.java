package unnamed;

/**
 * The recomposer's run state: its state flow (a RecomposerState), the runner job while one runs,
 * the effect job, and the cause it was closed with. stateLock guards all of them.
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public final FlowState state = new FlowState(RecomposerState.Inactive);
    public JobHandle runnerJob;
    public JobHandle effectJob;
    public Throwable closeCause;
}
