package unnamed;

public abstract class DefaultHolder {

    public static final nj1 DEFAULT;
    static {
        // Built once, at class initialization, from SwitchedSupplier variant 13.
        nj1 holder = new nj1(new SwitchedSupplier(13));
        DEFAULT = holder;
    }
}
