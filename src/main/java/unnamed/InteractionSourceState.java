package unnamed;

/**
 * What a clickable element reports of its touches: whether it is pressed now. pressed is a state,
 * so components that read it (a button's pressed colour) recompose when it changes.
 */
public final class InteractionSourceState {
   private final MutableStateHolder pressed = new MutableStateHolder(Boolean.FALSE);

   public boolean isPressed() {
      return (Boolean) pressed.getValue();
   }

   void setPressed(boolean value) {
      if (isPressed() != value) {
         pressed.setValue(value);
      }
   }
}
