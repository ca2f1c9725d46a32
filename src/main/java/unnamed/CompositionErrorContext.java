package unnamed;

/** A composition as seen by its tools, through the composer that builds it. */
public final class CompositionErrorContext {
   public final UiComposer composer;

   public CompositionErrorContext(UiComposer composer) {
      this.composer = composer;
   }

   /**
    * Notes on error, which a coroutine of scope threw, that it came from this composition: the note
    * is added as a suppressed exception, so error itself is unchanged.
    */
   public void attachTrace(Throwable error, ContextScope scope) {
      error.addSuppressed(new IllegalStateException("thrown in a coroutine of the composition built by " + composer));
   }
}
