package unnamed;

/**
 * A one-dimensional animation vector which holds a single float value.
 */
public final class AnimationVector1D extends VectorBase {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        // Only index 0 is stored. Any other index reads as 0, and set ignores it.
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public int getDimension() {
        return 1;
    }

    @Override
    public VectorBase newZero() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public void reset() {
        this.value = 0.0f;
    }

    @Override
    public void set(int index, float value) {
        // Writes to indexes other than 0 are silently dropped, matching getDimension of 1.
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnimationVector1D)) {
            return false;
        }
        return ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
