package unnamed;

/**
 * Where a text field's cursor handle sits, as a packed offset (x float bits high, y low).
 */
public interface CursorProvider {
    long position();
}
