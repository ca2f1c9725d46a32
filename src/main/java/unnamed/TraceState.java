package unnamed;

import android.os.Trace;

/**
 * Whether system tracing is on.
 */
public final class TraceState {
    private TraceState() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
