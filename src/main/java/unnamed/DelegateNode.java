package unnamed;

/**
 * The lookahead stand-in of a coordinator: its own size and position, measured ahead of the real
 * layout, with coordinates (WrappedLayoutCoordinates) that convert through the coordinator it
 * wraps. This toolkit runs no lookahead pass, so only code that builds one uses it.
 */
public class DelegateNode extends SizedNode {
   public final Coordinator wrappedCoordinator;
   public final WrappedLayoutCoordinates coordinates = new WrappedLayoutCoordinates();
   /** Packed integer offset (see IntOffsets) inside the delegate of the wrapping coordinator. */
   public long position;

   public DelegateNode(Coordinator wrappedCoordinator) {
      this.wrappedCoordinator = wrappedCoordinator;
      this.coordinates.coordinator = this;
      wrappedCoordinator.lookaheadDelegate = this;
   }

   /** The delegate of the coordinator that wraps this one's, or null. */
   DelegateNode outerDelegate() {
      Coordinator outer = wrappedCoordinator.outer;
      return outer != null ? outer.delegate() : null;
   }

   /**
    * The packed integer offset of this delegate inside ancestor: the sum of the positions on the
    * way up. excludingAgainstAncestor leaves out the position of the delegate directly inside it.
    */
   public long offsetFrom(DelegateNode ancestor, boolean excludingAgainstAncestor) {
      long offset = 0L;
      DelegateNode current = this;
      while (current != null && current != ancestor) {
         DelegateNode next = current.outerDelegate();
         if (!(excludingAgainstAncestor && next == ancestor)) {
            offset = IntOffsets.plus(offset, current.position);
         }
         current = next;
      }
      return offset;
   }
}
