package unnamed;

/**
 * The actions a text field runs for the keyboard's IME actions.
 */
public interface KeyboardActionSet {
}
