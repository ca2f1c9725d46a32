package unnamed;

import kotlin.jvm.functions.Function1;

/** A handler of the new value of a settings control (switch, text field, selector). */
public interface ValueHandler extends Function1 {
}
