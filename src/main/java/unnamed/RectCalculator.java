package unnamed;

/** Computes a rectangle (in the layout's own coordinates) from where the layout is placed. */
public interface RectCalculator {
   FloatRect calculate(LayoutCoordinates coordinates);
}
