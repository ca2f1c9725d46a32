package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for UiHelpers.awaitMeasure. It keeps the layout, widths, callbacks,
 * scope and label bits across suspension.
 */
public final class MeasureSuspend extends ContinuationImpl {
        public MeasureLayout layout;
        public float minWidth;
        public float maxWidth;
        public Function1 onMeasure;
        public Function0 onDone;
        public TimestampHolder scope;
        public Object result;
        public int labelBits;

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // flag the resumption and re-enter the suspend function with this frame
            this.labelBits |= Integer.MIN_VALUE;
            // The null and zero arguments are placeholders. The resumed call reads its state from
            // this frame.
            return UiHelpers.awaitMeasure(null, 0.0f, 0.0f, null, null, this);
        }

        public MeasureSuspend(Continuation continuation) {
            super(continuation);
        }
    }
