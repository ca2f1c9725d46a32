package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The receiver of a coroutine started by the composition (a launched effect, or a scope remembered
 * with ComposeRuntime.createCoroutineScope): the context its coroutines run in.
 */
public interface CoroutineScope {
   CoroutineContext getCoroutineContext();
}
