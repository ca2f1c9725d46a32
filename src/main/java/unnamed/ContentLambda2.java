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
        final StateValue ps = primaryState;
        final StateValue ss = secondaryState;
        final List i3 = itemList;
        final List i4 = extraList;
        final Function2 c1 = callbackA;
        final Function2 c2 = callbackB;
        final Function2 c3 = callbackC;
        final Function2 c4 = callbackD;
        final int f = flags;
        final Function2 c5 = callbackE;
        final int c = count;
        final Function2 c6 = callbackF;
        final ComposeConfig c7 = config;
        final ql p = provider;
        int bitChanged = (Integer) changed;
        // This passes bit 0 of the changed flags and whether the low two bits differ from 2. When
        // execution is declined, the group is skipped and its earlier output is kept.
        if (((UiComposer) composer).shouldExecute(bitChanged & 1, (bitChanged & 3) != 2)) {
            ProvidedEntry[] b = new ProvidedEntry[4];
            b[0] = SharedKeys.firstKey.bind(ps);
            b[1] = SharedKeys.secondKey.bind(ss);
            b[2] = SharedKeys.thirdKey.bind(i3);
            b[3] = SharedKeys.fourthKey.bind(i4);
            ContentArgs pb = new ContentArgs(1);
            pb.callbackA = c1;
            pb.callbackB = c2;
            pb.callbackC = c3;
            pb.callbackD = c4;
            pb.flags = f;
            pb.callbackE = c5;
            pb.count = c;
            pb.callbackF = c6;
            pb.config = c7;
            pb.provider = p;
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
