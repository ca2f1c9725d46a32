package unnamed;

/** Measures content under constraints and a layout direction; the result is a packed size (PackedSize). */
public interface Measurer {
   long measure(Density density, long constraints, LayoutDirection direction, long secondaryConstraints);
}
