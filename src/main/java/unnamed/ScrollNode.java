package unnamed;

/** A scrollable node: the scope its scroll tasks run in, and the scroll itself. */
public interface ScrollNode {
   CoroutineScope getScope();

   void scrollBy(float x, float y);
}
