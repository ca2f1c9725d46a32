package unnamed;

/** Something that is released when the work it belongs to ends: b() releases it. */
public interface DisposableHandle {
   void dispose();
}
