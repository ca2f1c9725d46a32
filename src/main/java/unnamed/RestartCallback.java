package unnamed;

/**
 * A callback that DelegateLambda captures for a restarted composable: content (a ContentBlock) for
 * kind 0, a one-argument callback (a Function1) for the other kinds.
 */
public interface RestartCallback {
}
