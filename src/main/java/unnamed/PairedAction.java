package unnamed;

/**
 * Calls first and then second with the same value. Both kinds behave identically. Neither callback
 * may be null.
 */
public final class PairedAction implements BooleanSettingCallback {
    public BooleanSettingCallback first;
    public BooleanSettingCallback second;
    public final int kind;

    public PairedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object v) {
        final int k = kind;
        final Object u = Unit.INSTANCE;
        switch (k) {
            case 0: {
                BooleanSettingCallback a = first;
                BooleanSettingCallback c = second;
                a.invoke(v);
                c.invoke(v);
                return u;
            }
            default: {
                BooleanSettingCallback a = first;
                BooleanSettingCallback b = second;
                a.invoke(v);
                b.invoke(v);
                return u;
            }
        }
    }
}
