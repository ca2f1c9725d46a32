package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * How a state is saved and restored: save turns (scope, value) into something storable, converter
 * restores it (turns that back into a value).
 */
public final class StateSaver {
   public Function2 save;
   public Function1 converter;
}
