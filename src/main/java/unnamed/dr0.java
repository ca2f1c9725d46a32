package unnamed;

/** A child a layout modifier measures into a Placeable. */
public interface dr0 extends Measurable {
   default k31 e(long constraints) {
      return new k31(measure(constraints));
   }
}
