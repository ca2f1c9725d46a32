package unnamed;

/** A mutable float (ComposeHelpers.createFloatHolder). */
public final class FloatRef {
   public float value;
}
