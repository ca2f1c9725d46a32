package unnamed;

/**
 * The typography as the tool and log screens read it: label holds the label style (button texts),
 * body() gives the body style. Built from a TypeScale.
 */
public final class nq1 {
   public final MutableStateHolder e;
   private final mq1 body;

   public nq1(TypeScale scale) {
      this.e = new MutableStateHolder(new mq1(scale.label()));
      this.body = new mq1(scale.body());
   }

   public mq1 c() {
      return body;
   }
}
