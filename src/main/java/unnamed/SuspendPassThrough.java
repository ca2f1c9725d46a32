package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation that checks the result with ResultKt.throwOnFailure and returns it unchanged.
 */
public final class SuspendPassThrough extends ContinuationImpl {
        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            return obj;
        }

        public SuspendPassThrough(Continuation continuation, CoroutineContext appContext) {
            super(continuation, appContext);
        }
    }
