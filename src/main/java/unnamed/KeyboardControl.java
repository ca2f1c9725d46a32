package unnamed;

/**
 * Shows or hides the soft keyboard.
 */
public interface KeyboardControl {
}
