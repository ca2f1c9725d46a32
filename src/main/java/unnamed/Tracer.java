package unnamed;

import android.os.Trace;

/**
 * Opens system trace sections (closed with Trace.endSection).
 */
public final class Tracer {
    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
