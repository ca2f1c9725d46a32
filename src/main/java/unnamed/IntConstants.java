package unnamed;

public abstract class IntConstants {

    /**
     * Shared zero-length int array, usable instead of allocating new empty arrays.
     */
    public static final int[] EMPTY;

    static {
        new MutableIntList(0);
        EMPTY = new int[0];
    }
}
