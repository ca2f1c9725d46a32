package unnamed;

/**
 * Continuation that checks the result with ColorTokens.verify and returns it unchanged.
 */
public final class SuspendPassThrough extends xp {
        @Override
        public final Object invokeSuspend(Object obj) {
            ColorTokens.verify(obj);
            return obj;
        }

        public SuspendPassThrough(wp continuation, tq appContext) {
            super(continuation, appContext);
        }
    }
