package unnamed;

/** A child a layout modifier measures: e(constraints) measures it into a k31. */
public interface dr0 extends Measurable {
   default k31 e(long constraints) {
      return new k31(measure(constraints));
   }
}
