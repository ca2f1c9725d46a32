package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The scope a pointerInput handler (a suspend function of it) runs in: awaitPointerEvent
 * suspends the handler until the next pointer change reaches the node in the given pass
 * (PointerInputNode.PASS_*), and resumes it with that PointerChange. size is the packed size (see
 * PackedSize) of the layout the handler takes touches in.
 */
public final class PointerInputScope {
   public long size;
   public float touchSlop;
   private Continuation<Object> waiting;
   private int waitingPass;

   /** Suspends until the next change in pass; the change is the value it resumes with. */
   @SuppressWarnings("unchecked")
   public Object awaitPointerEvent(int pass, Continuation<?> continuation) {
      waiting = (Continuation<Object>) continuation;
      waitingPass = pass;
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }

   /** Hands a change to the handler if it waits for this pass. */
   void dispatch(PointerChange change, int pass, long size) {
      this.size = size;
      if (waiting != null && waitingPass == pass) {
         Continuation<Object> continuation = waiting;
         waiting = null;
         continuation.resumeWith(change);
      }
   }

   /** Drops the waiting handler (the node left the tree); it is not resumed again. */
   void cancel() {
      waiting = null;
   }
}
