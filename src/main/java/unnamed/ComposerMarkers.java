package unnamed;

/**
 * Holds the marker that UiComposer.rememberedValue returns for a slot nothing was stored in yet.
 */
public final class ComposerMarkers {
   /** The one empty-slot marker; callers compare with it by identity. */
   public static final EmptyMarker empty = new EmptyMarker();

   private ComposerMarkers() {}
}
