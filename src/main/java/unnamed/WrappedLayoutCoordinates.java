/*
 * Presents a DelegateNode as LayoutCoordinates. Most calls forward to the node's
 * wrappedCoordinator, shifting positions by offsetInRoot so they line up with the wrapped
 * coordinator's space. positionOf has two paths: another instance of this class is resolved with
 * integer offsets through a shared delegate or through both root delegates, while any other source
 * goes through this root's coordinates and its outer coordinator. parent and that second path
 * require attachment.
 */
package unnamed;

public final class WrappedLayoutCoordinates implements LayoutCoordinates {
   /**
    * The node whose wrapped coordinator and offsets back every call; must be set before use.
    */
   public DelegateNode coordinator;

   @Override
   public final boolean isAttached() {
      return this.coordinator.wrappedCoordinator.tailNode().isAttached;
   }

   public final long offsetInRoot() {
      DelegateNode delegate = this.coordinator;
      DelegateNode root = LookaheadHelpers.rootOf(delegate);
      // Difference between this view's position of the root delegate's coordinates and the wrapped
      // coordinator's position of the root's wrapped coordinator.
      return Offsets.minus(this.positionOf(root.coordinates, 0L), delegate.wrappedCoordinator.positionOf(root.wrappedCoordinator, 0L));
   }

   @Override
   public final void transformToScreen(final float[] matrix) {
      this.coordinator.wrappedCoordinator.transformToScreen(matrix);
   }

   @Override
   public final long screenToLocal(long relativeToLocal) {
      // Converts through the wrapped coordinator first, then adds offsetInRoot; the local* methods
      // instead add the offset before converting.
      return Offsets.plus(this.coordinator.wrappedCoordinator.screenToLocal(relativeToLocal), this.offsetInRoot());
   }

   @Override
   public final long localToRoot(long sourceCoord) {
      return this.coordinator.wrappedCoordinator.localToRoot(Offsets.plus(sourceCoord, this.offsetInRoot()));
   }

   @Override
   public final long positionOf(final LayoutCoordinates sourceCoordinates, long relativeToSource) {
      DelegateNode delegate = this.coordinator;
      if (sourceCoordinates instanceof WrappedLayoutCoordinates) {
         DelegateNode sourceDelegate = ((WrappedLayoutCoordinates)sourceCoordinates).coordinator;
         Coordinator sourceCoordinator = sourceDelegate.wrappedCoordinator;
         sourceCoordinator.markUsed();
         DelegateNode common = delegate.wrappedCoordinator.commonAncestor(sourceCoordinator).delegate();
         if (common != null) {
            // Example: source at (10, 20) from the common delegate, rounded query (3, 4), this
            // node at (5, 5) gives (8, 19); each int half then becomes a float, so 8 becomes 8.0f.
            long offset = IntOffsets.minus(IntOffsets.plus(sourceDelegate.offsetFrom(common, false), OffsetRounding.round(relativeToSource)), delegate.offsetFrom(common, false));
            // Integer offset packed back into a pair of float bits
            return (long)Float.floatToRawIntBits((int)(offset >> 32)) << 32
               | Float.floatToRawIntBits((int)(offset & 0xffffffffL)) & 0xffffffffL;
         }

         // Without a shared delegate, both positions are taken relative to their own roots, each
         // root's position added, and the difference handed on.
         DelegateNode sourceRoot = LookaheadHelpers.rootOf(sourceDelegate);
         long sourceOffset = IntOffsets.plus(IntOffsets.plus(sourceDelegate.offsetFrom(sourceRoot, false), sourceRoot.position), OffsetRounding.round(relativeToSource));
         DelegateNode root = LookaheadHelpers.rootOf(delegate);
         long rootOffset = IntOffsets.minus(sourceOffset, IntOffsets.plus(delegate.offsetFrom(root, false), root.position));
         long x = Float.floatToRawIntBits((int)(rootOffset >> 32));
         long packed = Float.floatToRawIntBits((int)(rootOffset & 0xffffffffL)) & 0xffffffffL | x << 32;
         Coordinator outer = root.wrappedCoordinator.outer;
         // getClass throws NullPointerException when a root has no outer coordinator, so both
         // roots need one.
         outer.getClass();
         Coordinator sourceOuter = sourceRoot.wrappedCoordinator.outer;
         sourceOuter.getClass();
         return outer.positionOf(sourceOuter, packed);
      }

      DelegateNode root = LookaheadHelpers.rootOf(delegate);
      Coordinator rootCoordinator = root.wrappedCoordinator;
      // Any other source: measure this view against its root's coordinates, drop the root's
      // position, then add where the outer coordinator, or the root coordinator when it has none,
      // places the source.
      long position = this.positionOf(root.coordinates, relativeToSource);
      long rootPosition = root.position;
      long x = Float.floatToRawIntBits((int)(rootPosition >> 32));
      long offset = Offsets.minus(position, 0xffffffffL & Float.floatToRawIntBits((int)(rootPosition & 0xffffffffL)) | x << 32);
      // The root must be attached. Errors.illegalState is called otherwise.
      if (!rootCoordinator.tailNode().isAttached) {
         Errors.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
      }

      rootCoordinator.markUsed();
      Coordinator outer = rootCoordinator.outer;
      return Offsets.plus(offset, (outer != null ? outer : rootCoordinator).positionOf(sourceCoordinates, 0L));
   }

   @Override
   public final LayoutCoordinates parent() {
      if (!this.isAttached()) {
         Errors.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Steps from the layout node's outer coordinator to the coordinator outside it; null when
      // there is none or it has no delegate.
      Coordinator outer = this.coordinator.wrappedCoordinator.layoutNode.nodes.outerCoordinator.outer;
      if (outer != null) {
         DelegateNode delegate = outer.delegate();
         if (delegate != null) {
            return delegate.coordinates;
         }
      }

      return null;
   }

   @Override
   public final long size() {
      SizedNode node = this.coordinator;
      // Width goes in the high 32 bits and height in the low; width 3, height 4 gives
      // 0x0000000300000004.
      return (long)node.width << 32 | node.height & 0xffffffffL;
   }

   @Override
   public final long localToWindow(long positionInWindow) {
      return this.coordinator.wrappedCoordinator.localToWindow(Offsets.plus(positionInWindow, this.offsetInRoot()));
   }

   @Override
   public final FloatRect boundingBoxOf(final LayoutCoordinates sourceCoordinates, boolean clipBounds) {
      // Bounding boxes and transforms go straight to the wrapped coordinator without offsetInRoot.
      return this.coordinator.wrappedCoordinator.boundingBoxOf(sourceCoordinates, clipBounds);
   }

   @Override
   public final long windowToLocal(long relativeToLocal) {
      return Offsets.plus(this.coordinator.wrappedCoordinator.windowToLocal(relativeToLocal), this.offsetInRoot());
   }

   @Override
   public final long localToScreen(long relativeToLocal) {
      return this.coordinator.wrappedCoordinator.localToScreen(Offsets.plus(relativeToLocal, this.offsetInRoot()));
   }

   @Override
   public final void transformFrom(final LayoutCoordinates sourceCoordinates, final float[] matrix) {
      this.coordinator.wrappedCoordinator.transformFrom(sourceCoordinates, matrix);
   }

   @Override
   public final long relativePositionOf(final LayoutCoordinates sourceCoordinates, long sourceQueryPosition) {
      return this.positionOf(sourceCoordinates, sourceQueryPosition);
   }
}
