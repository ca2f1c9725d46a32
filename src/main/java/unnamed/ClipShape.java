package unnamed;

/**
 * A shape a graphics layer clips its content to.
 */
public interface ClipShape extends OutlineShape {
}
