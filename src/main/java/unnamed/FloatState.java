package unnamed;

/**
 * A MutableStateHolder for a float, read with floatValue and written with setFloatValue.
 */
public class FloatState extends MutableStateHolder {
   public FloatState(float value) {
      super(value);
   }

   public float floatValue() {
      return (Float) getValue();
   }

   public void setFloatValue(float value) {
      setValue(value);
   }
}
