package unnamed;

/**
 * The typography as the tool and log screens read it: label holds the label style (button texts),
 * body() gives the body style. Built from a TypeScale.
 */
public final class Typography {
   public final MutableStateHolder label;
   private final TextStyle body;

   public Typography(TypeScale scale) {
      this.label = new MutableStateHolder(new TextStyle(scale.label()));
      this.body = new TextStyle(scale.body());
   }

   public TextStyle body() {
      return body;
   }
}
