/*
 * Holds four mutable float components for animations that move four values at once, read and
 * written by index 0 to 3 through the VectorBase methods. newZero gives a separate all-zero vector
 * of the same size, reset zeroes this one, and equality compares all four components.
 */
package unnamed;

/**
 * A four-dimensional animation vector which holds four float values.
 */
public final class AnimationVector4D extends VectorBase {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            case 2:
                return this.v3;
            case 3:
                return this.v4;
            // An index outside 0 to 3 reads as 0 instead of throwing.
            default:
                return 0.0f;
        }
    }

    @Override
    public int getDimension() {
        return 4;
    }

    @Override
    public VectorBase newZero() {
        // A fresh vector, so this one keeps its values; reset zeroes in place instead.
        return new AnimationVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
        this.v4 = 0.0f;
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0:
                this.v1 = value;
                break;
            case 1:
                this.v2 = value;
                break;
            case 2:
                this.v3 = value;
                break;
            case 3:
                this.v4 = value;
                break;
            // A write to an index outside 0 to 3 is ignored.
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnimationVector4D)) {
            return false;
        }
        AnimationVector4D o = (AnimationVector4D) other;
        // Components compare with float ==, so 0.0 matches -0.0 and a NaN component matches
        // nothing.
        return o.v1 == this.v1 && o.v2 == this.v2 && o.v3 == this.v3 && o.v4 == this.v4;
    }

    @Override
    public int hashCode() {
        // Folds the four component hashes in order with multiplier 31, so equal components in
        // other positions hash differently.
        return ((Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2)) * 31 + Float.hashCode(this.v3)) * 31 + Float.hashCode(this.v4);
    }

    @Override
    public String toString() {
        return "AnimationVector4D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3 + ", v4 = " + this.v4;
    }
}
