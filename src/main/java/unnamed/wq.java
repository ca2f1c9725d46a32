package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Handles an exception that a coroutine did not catch.
 */
public interface wq {
    /** Handles th, thrown in a coroutine of context; throws it on when it cannot be handled. */
    void n(CoroutineContext context, Throwable th) throws Throwable;
}
