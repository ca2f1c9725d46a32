package unnamed;

/**
 * A child a measure policy can measure once per pass, under packed constraints (see
 * PackedConstraints). Its parent data comes from the parent-data modifiers of the child (weight,
 * layoutId, alignment).
 */
public interface Measurable {
   MeasuredItem measure(long constraints);

   Object getParentData();
}
