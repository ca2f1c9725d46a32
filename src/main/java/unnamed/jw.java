package unnamed;

/** A mutable float (ComposeHelpers.createFloatHolder). */
public final class jw {
   public float a;
}
