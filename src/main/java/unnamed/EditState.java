package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state a text field's selection callbacks work on: the current value, the field's callbacks
 * (onValueChange receives each new value), whether the field is editable, the offset mapping of
 * the shown text and the selection manager.
 */
public final class EditState {
   /** The callbacks of a text field. */
   public static final class Callbacks {
      public final Function1 onValueChange;

      public Callbacks(Function1 onValueChange) {
         this.onValueChange = onValueChange;
      }
   }

   public TextFieldValue value;
   public final Callbacks callbacks;
   public boolean editable;
   public TextFieldSelectionManager.OffsetMap mapping;
   public final TextFieldSelectionManager manager;

   public EditState(TextFieldValue value, Function1 onValueChange, boolean editable, TextFieldSelectionManager.OffsetMap mapping, TextFieldSelectionManager manager) {
      this.value = value;
      this.callbacks = new Callbacks(onValueChange);
      this.editable = editable;
      this.mapping = mapping;
      this.manager = manager;
   }
}
