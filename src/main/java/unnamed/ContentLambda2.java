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
    public ql provider;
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
            ProvidedEntry[] b = new ProvidedEntry[4];
            b[0] = SharedKeys.firstKey.bind(primaryState);
            b[1] = SharedKeys.secondKey.bind(secondaryState);
            b[2] = SharedKeys.thirdKey.bind(itemList);
            b[3] = SharedKeys.fourthKey.bind(extraList);
            ContentArgs pb = new ContentArgs(1);
            pb.callbackA = callbackA;
            pb.callbackB = callbackB;
            pb.callbackC = callbackC;
            pb.callbackD = callbackD;
            pb.flags = flags;
            pb.callbackE = callbackE;
            pb.count = count;
            pb.callbackF = callbackF;
            pb.config = config;
            pb.provider = provider;
            // The fence orders all field stores into ContentArgs before the reference is handed
            // on.
            VarHandle.storeStoreFence();
            Providers.provideAll(b, wz1.rememberContent(-1647484281, pb, (UiComposer) composer), (UiComposer) composer, 48);
        } else {
            ((UiComposer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
