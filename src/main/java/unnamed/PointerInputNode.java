package unnamed;

/**
 * A modifier node that takes touches in the bounds of the layout it modifies. Every node on the
 * touched path sees each change three times: PASS_INITIAL from the outermost to the innermost,
 * PASS_MAIN back out, PASS_FINAL in again. The change's position is in the node's own coordinates.
 */
public interface PointerInputNode {
   int PASS_INITIAL = 0;
   int PASS_MAIN = 1;
   int PASS_FINAL = 2;

   void onPointerEvent(PointerChange change, int pass, long size);

   /** The gesture went to another handler or the node left the touched path. */
   void onCancelPointerInput();
}
