package unnamed;

/**
 * Moves the focus between focusable parts of a screen.
 */
public interface FocusControl {
}
