package unnamed;

/**
 * A drawing transform: moves or scales what is drawn after it.
 */
public interface Drawer {
    void translate(float dx, float dy);

    /** Scales by sx and sy about pivot (a packed offset: x float bits high, y low). */
    void scale(float sx, float sy, long pivot);
}
