package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A stream of values: collect hands each value, in order, to collector.
 */
public interface DataFlow {
   void collect(Function1 collector);
}
