package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Handles an exception that a coroutine did not catch.
 */
public interface ExceptionHandler {
    /** Handles th, thrown in a coroutine of context; throws it on when it cannot be handled. */
    void handleException(CoroutineContext context, Throwable th) throws Throwable;
}
