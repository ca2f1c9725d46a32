package unnamed;

/** Visits the elements of a set one by one. */
public interface jn {
   void z(Object element);
}
