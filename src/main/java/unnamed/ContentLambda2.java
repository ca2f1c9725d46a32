package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that binds the two states and the two lists to the four SharedKeys. It then
 * composes content built from the callbacks, flags, count, config and provider under those
 * bindings.
 */
public final class ContentLambda2 implements Function2 {
    public ComposeConfig config;
    public Function2 callbackA;
    public Function2 callbackB;
    public Function2 callbackC;
    public Function2 callbackD;
    public Function2 callbackE;
    public Function2 callbackF;
    public ContentBlock provider;
    public int count;
    public int flags;
    public List itemList;
    public List extraList;
    public StateValue primaryState;
    public StateValue secondaryState;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int bitChanged = (Integer) changed;
        // This passes bit 0 of the changed flags and whether the low two bits differ from 2. When
        // execution is declined, the group is skipped and its earlier output is kept.
        if (((UiComposer) composer).shouldExecute(bitChanged & 1, (bitChanged & 3) != 2)) {
            ProvidedEntry[] entries = new ProvidedEntry[4];
            entries[0] = SharedKeys.firstKey.provide(primaryState);
            entries[1] = SharedKeys.secondKey.provide(secondaryState);
            entries[2] = SharedKeys.thirdKey.provide(itemList);
            entries[3] = SharedKeys.fourthKey.provide(extraList);
            ContentArgs args = new ContentArgs(1);
            args.topBar = callbackA;
            args.subBar = callbackB;
            args.messages = callbackC;
            args.floatingButton = callbackD;
            args.flags = flags;
            args.bottomBar = callbackE;
            args.fabPosition = count;
            args.content = callbackF;
            args.config = config;
            args.background = provider;
            // The fence orders all field stores into ContentArgs before the reference is handed
            // on.
            VarHandle.storeStoreFence();
            Providers.provideAll(entries, ComposableLambdas.remember(-1647484281, args, (UiComposer) composer), (UiComposer) composer, 48);
        } else {
            ((UiComposer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
