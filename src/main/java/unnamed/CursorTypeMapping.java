/*
 * Fills a lookup table from HandleKind ordinals 0, 1 and 2 to switch labels 1, 2 and 3; any
 * further ordinal stays mapped to 0.
 */
package unnamed;

// Ordinal lookup table used by switches over HandleKind
public abstract class CursorTypeMapping {
    public static final int[] $SwitchMap$unnamed$HandleKind;

    static {
        int[] map = new int[HandleKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandleKind = map;
    }
}
