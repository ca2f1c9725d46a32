package unnamed;

/**
 * Which side of its position a handle is anchored on.
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
