package unnamed;

/** A composition as seen by its tools, through the composer that builds it. */
public final class hn {
   public final UiComposer d;

   public hn(UiComposer composer) {
      this.d = composer;
   }

   /**
    * Notes on error, which a coroutine of scope threw, that it came from this composition: the note
    * is added as a suppressed exception, so error itself is unchanged.
    */
   public void c(Throwable th, i81 scope) {
      th.addSuppressed(new IllegalStateException("thrown in a coroutine of the composition built by " + d));
   }
}
