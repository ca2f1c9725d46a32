/*
 * Creates StateSaver instances with a save function and a converter. DEFAULT_STORE is built once
 * through create when the class initializes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class StoreFactory {

    public static final StateSaver DEFAULT_STORE = create(new TwoArgLambda(1), new ValueConverter(6));

    public static final StateSaver create(Function2 binaryFunction, Function1 unaryFunction) {
        StateSaver store = new StateSaver();
        store.save = binaryFunction;
        store.converter = unaryFunction;
        // The fence orders the two field stores before the store is returned and published to
        // other code.
        VarHandle.storeStoreFence();
        return store;
    }
}
