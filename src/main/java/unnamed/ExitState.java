package unnamed;

/**
 * Where an element that enters and leaves with animations stands: before entering, shown, or
 * after leaving.
 */
public enum ExitState {
   PreEnter,
   Visible,
   PostExit
}
