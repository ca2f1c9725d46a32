package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the exception handlers that sit in a coroutine context: each is found there under KEY.
 */
public abstract class s extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<s> KEY = new CoroutineContext.Key<s>() {
    };

    protected s() {
        super(KEY);
    }
}
