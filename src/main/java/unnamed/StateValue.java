package unnamed;

/** A state value that a composition local carries to the content under it. */
public class StateValue extends MutableStateHolder {
   public StateValue(Object value) {
      super(value);
   }
}
