package unnamed;

/**
 * What the effect of ComposeRuntime.disposableEffect returns: dispose runs when the effect leaves
 * the composition or its key changes.
 */
public interface DisposableEffectResult {
   void dispose();
}
