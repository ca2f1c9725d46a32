package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A placement block written as a Java lambda over a PlacementHost, for MeasureScope.layout.
 */
public final class PlacementBlock implements Function1<Object, Object> {
   private final Consumer<PlacementHost> body;

   public PlacementBlock(Consumer<PlacementHost> body) {
      this.body = body;
   }

   @Override
   public Object invoke(Object scope) {
      body.accept((PlacementHost) scope);
      return kotlin.Unit.INSTANCE;
   }
}
