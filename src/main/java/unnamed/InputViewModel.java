package unnamed;

/**
 * The view model behind a text input with a send action (MultiActionTask case 15): a non-blank
 * text is handed to submit in work launched in this model's viewModelScope, so the work outlives
 * the composition that sent it and stops when the model is disposed of.
 */
public abstract class InputViewModel extends ViewModel {
   /** Takes a submitted text. */
   public abstract void submit(String text);
}
