package unnamed;

/**
 * The properties of a graphics layer that a layer block sets: horizontal scale, clipping, clip
 * shape and compositing strategy.
 */
public interface ContentScope {
    void setScaleX(float scaleX);

    void setClip(boolean clip);

    void setShape(ClipShape shape);

    void setCompositingStrategy(int strategy);
}
