package unnamed;

/** Hands out pointer events (ComposeHelpers.awaitMainResult). */
public interface dl1 {
   /** Waits for the next pointer event of pass and returns it (a PointerEvent). */
   Object b(h41 pass);
}
