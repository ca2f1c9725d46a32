package unnamed;

/** Told by ComposeHelpers.Toggle each time its value differs from the one it last reported. */
public interface ToggleListener {
   void onValueChange(boolean value);
}
