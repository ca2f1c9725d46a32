package unnamed;

/** The shape of a magnifier's lens. */
public interface MagnifierShape extends OutlineShape {
}
