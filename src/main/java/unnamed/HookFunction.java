/*
 * Adapts a stored Kotlin callback to a java.util.function.Function whose apply goes to one of
 * several HookEntry helpers chosen by variant. Variants 0, 2 and 3 pass the callback as a
 * DispatchFunction, and variant 1 passes it as an EntryCallback. Any other variant invokes the
 * callback directly and casts its result to Set. callback must be assigned before apply and must
 * have the type its variant casts to, or the cast throws ClassCastException.
 */
package unnamed;

import io.mo.xiaoaiplug.HookEntry;

import java.util.Set;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class HookFunction implements Function {
    public Function1 callback;
    public final int variant;

    public HookFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        // The field is read once, so every branch uses the same callback even if the field is
        // reassigned during the call.
        Function1 function = this.callback;
        switch (this.variant) {
            case 0:
                return HookEntry.mapWithDispatch((DispatchFunction) function, obj);
            case 1:
                return HookEntry.mapWithEntryCallback((EntryCallback) function, obj);
            case 2:
                return HookEntry.lookupWithDispatch((DispatchFunction) function, obj);
            case 3:
                return HookEntry.wrapWithDispatch((DispatchFunction) function, obj);
            default:
                return (Set) ((DispatchFunction) function).invoke(obj);
        }
    }
}
