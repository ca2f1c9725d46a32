package unnamed;

/**
 * A value stored in a composer slot that is told when it enters the composition (onRetain), when
 * it leaves it (onRelease), and when it was stored by a pass that never took effect (onAbandon).
 */
public interface RetainObserver {
   void onRetain();

   void onRelease();

   void onAbandon();
}
