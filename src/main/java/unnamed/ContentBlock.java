package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content: invoke(composer, changed flags) emits it. */
public interface ContentBlock extends Function2 {
}
