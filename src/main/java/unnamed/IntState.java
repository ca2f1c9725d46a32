package unnamed;

/**
 * A MutableStateHolder for an int, read with intValue and written with setIntValue.
 */
public class IntState extends MutableStateHolder implements IntValueState {
   public IntState(int value) {
      super(value);
   }

   @Override
   public int intValue() {
      return (Integer) getValue();
   }

   public void setIntValue(int value) {
      setValue(value);
   }
}
