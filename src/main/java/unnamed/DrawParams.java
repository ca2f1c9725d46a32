package unnamed;

/**
 * The size (packed, width float bits high, height low) and layout direction of what is drawn.
 */
public interface DrawParams {
    long size();

    LayoutDirection getLayoutDirection();
}
