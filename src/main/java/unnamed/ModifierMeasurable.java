package unnamed;

/** A child a layout modifier measures into a Placeable. */
public interface ModifierMeasurable extends Measurable {
   default Placeable measurePlaceable(long constraints) {
      return new Placeable(measure(constraints));
   }
}
