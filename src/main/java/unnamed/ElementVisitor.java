package unnamed;

/** Visits the elements of a set one by one. */
public interface ElementVisitor {
   void visit(Object element);
}
