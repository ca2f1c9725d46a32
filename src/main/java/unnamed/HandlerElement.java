package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the exception handlers that sit in a coroutine context: each is found there under KEY.
 */
public abstract class HandlerElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<HandlerElement> KEY = new CoroutineContext.Key<HandlerElement>() {
    };

    protected HandlerElement() {
        super(KEY);
    }
}
