/*
 * A one-argument suspend lambda that snaps an Animatable to a given value. It stops the
 * animatable, passes the value through clamp, and writes the result to two state holders. invoke
 * builds a fresh instance bound to the supplied continuation and runs invokeSuspend on it
 * directly, returning Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StateUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Animatable state;
    public final Object value;

    public StateUpdateContinuation(Animatable state, Object value, Continuation continuation) {
        super(1, continuation);
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // State and value are copied into the new instance, so each call runs on its own instance
        // and does not touch this one.
        StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.state, this.value, continuation);
        Unit unit = Unit.INSTANCE;
        stateUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before anything is stopped or written.
        ResultKt.throwOnFailure(obj);
        Animatable target = this.state;
        target.stop();
        // Writes use the clamped value, never the raw one passed in.
        Object converted = target.clamp(this.value);
        // The converted value goes to the nested state first and then to targetValue.
        target.state.value.setValue(converted);
        target.targetValue.setValue(converted);
        return Unit.INSTANCE;
    }
}
