package unnamed;

/** A mutable state made by ValueKit.mutableStateOf: a MutableStateHolder that says what it holds. */
public class m11 extends MutableStateHolder {
   public m11(Object value) {
      super(value);
   }

   @Override
   public String toString() {
      return "MutableState(value=" + getValue() + ')';
   }
}
