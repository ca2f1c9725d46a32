package unnamed;

/**
 * The selection manager of a text field. offsetMapping maps offsets between the field's value and
 * the text shown (after any visual transformation); draggingHandle holds the handle being dragged
 * (a SelectionHandle, or null). It keeps where the drag is, whether the floating toolbar shows and
 * what the handles show.
 */
public final class TextFieldSelectionManager {
   /** Maps character offsets between the original and the shown text. */
   public interface OffsetMap {
      /** The shown offset of an original offset. */
      int originalToTransformed(int original);

      /** The original offset of a shown offset. */
      int transformedToOriginal(int shown);
   }

   /** The mapping for text shown as it is. */
   public static final OffsetMap IDENTITY = new OffsetMap() {
      @Override
      public int originalToTransformed(int original) {
         return original;
      }

      @Override
      public int transformedToOriginal(int shown) {
         return shown;
      }
   };

   public OffsetMap offsetMapping = IDENTITY;
   public TextFieldState state;
   public final MutableStateHolder draggingHandle = new MutableStateHolder(null);
   private final MutableStateHolder dragPosition = new MutableStateHolder(null);
   private final MutableStateHolder handleState = new MutableStateHolder(HandleState.None);
   private final MutableStateHolder toolbarShown = new MutableStateHolder(Boolean.FALSE);

   public TextFieldSelectionManager(TextFieldState state) {
      this.state = state;
   }

   /** Enters selection mode: the handles show the selection, and the toolbar too when asked. */
   public void enterSelectionMode(boolean showToolbar) {
      handleState.setValue(HandleState.Selection);
      toolbarShown.setValue(showToolbar);
   }

   /** Shows or hides the floating toolbar. */
   public void setToolbarShown(boolean show) {
      toolbarShown.setValue(show);
   }

   /** Sets what the handles show. */
   public void setHandleState(HandleState state) {
      handleState.setValue(state);
   }

   public HandleState handleState() {
      return (HandleState) handleState.getValue();
   }

   public boolean toolbarShown() {
      return (Boolean) toolbarShown.getValue();
   }

   /** Starts or moves a drag of handle to the packed position. */
   public void drag(HandleKind handle, long position) {
      draggingHandle.setValue(handle);
      dragPosition.setValue(Offset.box(position));
   }

   /** Ends the drag. */
   public void endDrag() {
      draggingHandle.setValue(null);
      dragPosition.setValue(null);
   }

   /** Where the drag is now, or null when no handle is dragged. */
   public Offset dragPosition() {
      return (Offset) dragPosition.getValue();
   }

   /** The text shown, or null without a state. */
   public StyledText shownText() {
      return state == null ? null : state.value.text;
   }

   /** The field's current value. */
   public TextFieldValue value() {
      return state.value;
   }
}
