package unnamed;

public final class StateUpdateContinuation extends yk1 implements m50 {
    public final i9 state;
    public final Object value;

    public StateUpdateContinuation(i9 state, Object value, wp continuation) {
        super(1, continuation);
        this.state = state;
        this.value = value;
    }

    /**
     * Each call builds a fresh instance bound to the given continuation and runs it at once,
     * leaving this one untouched.
     */
    @Override
    public final Object invoke(Object obj) {
        wp continuation = (wp) obj;
        StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.state, this.value, continuation);
        mu1 unit = mu1.a;
        stateUpdateContinuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        dr suspended = dr.COROUTINE_SUSPENDED;
        xm.d0(obj);
        i9 target = this.state;
        target.c();
        Object converted = target.b(this.value);
        // The converted value goes to the nested state first and then to e, after c() and b().
        target.c.e.setValue(converted);
        target.e.setValue(converted);
        return mu1.a;
    }
}
