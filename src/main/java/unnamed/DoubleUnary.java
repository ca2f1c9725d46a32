package unnamed;

/** A function from double to double, such as a transfer curve or its inverse. */
public interface DoubleUnary {
   double apply(double value);
}
