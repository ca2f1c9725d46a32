package unnamed;

/**
 * A modifier node that changes how its content is measured and placed (padding, size, offset,
 * layout{}). It measures the wrapped content under constraints of its own choosing and places it.
 */
public interface LayoutModifierNode {
   MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
