package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * A running job: it can be cancelled with a cause, and runs the handlers given to
 * invokeOnCompletion (with the cause, or null) when it completes.
 */
public interface JobHandle {
    void cancel(CancellationException cause);

    void invokeOnCompletion(Function1 handler);
}
