package unnamed;

/**
 * The selection manager of a text field. offsetMapping maps offsets between the field's value and
 * the text shown (after any visual transformation); draggingHandle holds the handle being dragged
 * (a SelectionHandle, or null). It keeps where the drag is, whether the floating toolbar shows and
 * what the handles show.
 */
public final class fp1 {
   /** Maps character offsets between the original and the shown text. */
   public interface OffsetMap {
      /** The shown offset of an original offset. */
      int o(int original);

      /** The original offset of a shown offset. */
      int l(int shown);
   }

   /** The mapping for text shown as it is. */
   public static final OffsetMap IDENTITY = new OffsetMap() {
      @Override
      public int o(int original) {
         return original;
      }

      @Override
      public int l(int shown) {
         return shown;
      }
   };

   public OffsetMap b = IDENTITY;
   public uk0 d;
   public final MutableStateHolder r = new MutableStateHolder(null);
   private final MutableStateHolder dragPosition = new MutableStateHolder(null);
   private final MutableStateHolder handleState = new MutableStateHolder(f80.None);
   private final MutableStateHolder toolbarShown = new MutableStateHolder(Boolean.FALSE);

   public fp1(uk0 state) {
      this.d = state;
   }

   /** Enters selection mode: the handles show the selection, and the toolbar too when asked. */
   public void e(boolean showToolbar) {
      handleState.setValue(f80.Selection);
      toolbarShown.setValue(showToolbar);
   }

   /** Shows or hides the floating toolbar. */
   public void u(boolean show) {
      toolbarShown.setValue(show);
   }

   /** Sets what the handles show. */
   public void r(f80 state) {
      handleState.setValue(state);
   }

   public f80 handleState() {
      return (f80) handleState.getValue();
   }

   public boolean toolbarShown() {
      return (Boolean) toolbarShown.getValue();
   }

   /** Starts or moves a drag of handle to the packed position. */
   public void drag(d80 handle, long position) {
      r.setValue(handle);
      dragPosition.setValue(nx0.a(position));
   }

   /** Ends the drag. */
   public void endDrag() {
      r.setValue(null);
      dragPosition.setValue(null);
   }

   /** Where the drag is now, or null when no handle is dragged. */
   public nx0 g() {
      return (nx0) dragPosition.getValue();
   }

   /** The text shown, or null without a state. */
   public ab k() {
      return d == null ? null : d.a.a;
   }

   /** The field's current value. */
   public mp1 l() {
      return d.a;
   }
}
