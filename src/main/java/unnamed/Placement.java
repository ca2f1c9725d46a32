package unnamed;

/**
 * Which side of its position a handle is anchored on.
 */
public enum Placement {
    Left,
    Middle,
    Right
}
