package unnamed;

/** A drag's state: receiver the ht that takes the drag's positions. */
public final class oh1 {
   public Object e;
}
