package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Saved state restored into a screen: the values by key (null when there were none) and the
 * predicate that tells whether a value can be saved.
 */
public final class StateSnapshot {
   public Function1 canBeSaved;
   public ObjectTable entries;
}
