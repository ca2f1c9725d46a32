package unnamed;

/**
 * The list state a LazyBeyondBoundsNode reads its layout from.
 */
public final class BeyondBoundsState {
   public ListState listState;
}
