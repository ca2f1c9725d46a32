package unnamed;

/**
 * A layer that clips to a shape held in its clip state (CaseFunction case 12 applies it).
 */
public final class ClipContainer {
    public final ClipState clipState;

    public ClipContainer(ClipState clipState) {
        this.clipState = clipState;
    }

    /** The shape to clip to (a ClipShape); changing it changes the clip on the next layer update. */
    public static final class ClipState {
        public Object shape;

        public ClipState(Object shape) {
            this.shape = shape;
        }
    }
}
