package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the callback that is current now; it is replaced whenever the caller passes a new one. */
public final class LatestCallback {
   public Function0 callback;
}
