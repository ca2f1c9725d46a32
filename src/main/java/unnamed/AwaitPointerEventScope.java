package unnamed;

/** Hands out pointer events (ComposeHelpers.awaitMainResult). */
public interface AwaitPointerEventScope {
   /** Waits for the next pointer event of pass and returns it (a PointerEvent). */
   Object awaitPointerEvent(PointerEventPass pass);
}
