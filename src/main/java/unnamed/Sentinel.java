package unnamed;

import android.os.Looper;

/**
 * The thread key (see ThreadKey) under which per-thread values use their shared default: the main
 * thread's id, or -1 when there is no main looper.
 */
public final class Sentinel {
    private Sentinel() {
    }

    public static final long NONE = Looper.getMainLooper() != null ? Looper.getMainLooper().getThread().getId() : -1L;
}
