package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * upstream without consecutive repeats: a value equal to the one before is not passed on.
 */
public final class DistinctFlow implements DataFlow {
   public DataFlow upstream;

   @Override
   public void collect(Function1 collector) {
      Object[] last = {null};
      boolean[] first = {true};
      this.upstream.collect(value -> {
         if (first[0] || !Objects.equals(last[0], value)) {
            first[0] = false;
            last[0] = value;
            collector.invoke(value);
         }
         return Unit.INSTANCE;
      });
   }
}
