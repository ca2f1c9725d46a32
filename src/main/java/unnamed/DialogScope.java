package unnamed;

/**
 * The scope of a dialog's row and of its content column: a child takes a share of the free width,
 * or gets the dialog's content inset.
 */
public final class DialogScope {
   public static final DialogScope INSTANCE = new DialogScope();
   /** Horizontal inset of a dialog's content, in dp. */
   private static final float CONTENT_INSET = 24.0F;

   private DialogScope() {
   }

   /** The child takes all free width left by its siblings; fill makes it use all of it. */
   public UiModifier weight(UiModifier modifier, boolean fill) {
      return modifier.then(new LayoutWeight(1.0F, fill));
   }

   public UiModifier padded(UiModifier modifier) {
      return PaddingModifiers.paddingSymmetric(modifier, CONTENT_INSET, 0.0F, 0);
   }
}
