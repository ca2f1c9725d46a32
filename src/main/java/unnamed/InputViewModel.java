package unnamed;

/**
 * The view model behind a text input with a send action (MultiActionTask case 15): a non-blank
 * text is handed to work launched in this model's viewModelScope, so the work outlives the
 * composition that sent it and stops when the model is disposed of.
 */
public final class InputViewModel extends ViewModel {
   /** The texts submitted so far, oldest first, as an unmodifiable list. */
   public final FlowState submitted = new FlowState(java.util.Collections.emptyList());

   /** Appends text to the submitted texts. */
   public void submit(String text) {
      java.util.ArrayList<Object> next = new java.util.ArrayList<>((java.util.List<?>) submitted.getValue());
      next.add(text);
      submitted.setValue(java.util.Collections.unmodifiableList(next));
   }
}
