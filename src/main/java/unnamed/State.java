package unnamed;

/**
 * A state a composable can read: reading getValue during composition subscribes the reading
 * restart group, so a later change of the value recomposes it.
 */
public interface State {
   Object getValue();
}
