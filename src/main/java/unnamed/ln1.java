package unnamed;

/** Computes a rectangle (in the layout's own coordinates) from where the layout is placed. */
public interface ln1 {
   FloatRect i(ug0 coordinates);
}
