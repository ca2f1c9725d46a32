package unnamed;

/**
 * The life cycle of a Recomposer, from shut down to running with pending work.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
