package unnamed;

/**
 * The kind of element a semantics node describes to accessibility (button, switch, ...).
 */
public interface Role {
}
