package unnamed;

/** A mutable state made by ValueKit.mutableStateOf: a MutableStateHolder that says what it holds. */
public class MutableState extends MutableStateHolder {
   public MutableState(Object value) {
      super(value);
   }

   @Override
   public String toString() {
      return "MutableState(value=" + getValue() + ')';
   }
}
