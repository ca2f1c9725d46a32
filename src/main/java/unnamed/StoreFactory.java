package unnamed;

import java.lang.invoke.VarHandle;

public abstract class StoreFactory {

    public static final pc0 DEFAULT_STORE = create(new TwoArgLambda(1), new ValueConverter(6));

    public static final pc0 create(q50 binaryFunction, m50 unaryFunction) {
        pc0 store = new pc0();
        store.d = binaryFunction;
        store.e = unaryFunction;
        // Keeps both field writes ahead of publishing store, so another thread never sees them
        // unset.
        VarHandle.storeStoreFence();
        return store;
    }
}
