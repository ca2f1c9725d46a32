package unnamed;

/** The shape of a magnifier's lens. */
public interface sa extends OutlineShape {
}
