package unnamed;

/**
 * A mutable reference cell a lambda and its caller share: element is read and replaced by both.
 */
public final class ObjectRef {
   public Object element;
}
