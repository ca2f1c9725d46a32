package unnamed;

/** A mutable reference cell: it holds the latest value written through it. */
public final class Ref {
   public Object value;
}
