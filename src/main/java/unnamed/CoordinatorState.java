package unnamed;

/** Life of a recompose coordinator, in order: later states are more active. */
public enum CoordinatorState {
   ShutDown,
   ShuttingDown,
   Inactive,
   InactivePendingWork,
   Idle,
   PendingWork
}
