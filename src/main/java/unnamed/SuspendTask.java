package unnamed;

import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for RuntimeKit.runSuspend. It keeps the scope, owner, flow, result and state bits
 * across suspension.
 */
public final class SuspendTask extends ContinuationImpl {
        public TaskScope scope;
        public Consumer owner;
        public TaskFlow flow;
        public Object result;
        public int stateBits;

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // flag the resumption and re-enter the suspend function with this frame
            this.stateBits |= Integer.MIN_VALUE;
            // The null arguments are placeholders. The resumed call reads its state from this
            // frame.
            return RuntimeKit.runSuspend(null, null, null, this);
        }

        public SuspendTask(Continuation continuation) {
            super(continuation);
        }
    }
