package unnamed;

import java.util.List;

/**
 * How a layout node measures and places its children: given the children as measurables and the
 * node's constraints (see PackedConstraints), it measures each child it shows and returns its own
 * size with a placement block (MeasureScope.layout).
 */
public interface MeasurePolicy {
   MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints);
}
