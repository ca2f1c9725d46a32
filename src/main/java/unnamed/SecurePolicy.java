package unnamed;

/**
 * Whether a dialog window is marked secure (no screenshots): as its parent window, always, or never.
 */
public enum SecurePolicy {
   Inherit,
   SecureOn,
   SecureOff
}
