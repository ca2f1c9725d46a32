package unnamed;

/**
 * The coordinates of a placed layout: its size and conversions of packed float offsets (see
 * Offsets) between it, other layouts, the root, the window and the screen.
 */
public interface LayoutCoordinates {
   boolean isAttached();

   /** The packed size (see PackedSize). */
   long size();

   LayoutCoordinates parent();

   long positionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

   long relativePositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

   long localToRoot(long relativeToLocal);

   long localToWindow(long relativeToLocal);

   long windowToLocal(long relativeToWindow);

   long localToScreen(long relativeToLocal);

   long screenToLocal(long relativeToScreen);

   /** The bounds of sourceCoordinates in these coordinates. */
   FloatRect boundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

   /** Turns matrix into the transform from sourceCoordinates to these coordinates. */
   void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

   /** Turns matrix into the transform from these coordinates to the screen. */
   void transformToScreen(float[] matrix);
}
