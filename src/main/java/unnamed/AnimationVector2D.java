/*
 * Two-component float vector that exposes its values by index through VectorBase: index 0 maps to
 * first and index 1 maps to second. Reading any other index returns 0, and writing to any other
 * index does nothing, so a loop bounded by getDimension never leaves range. newZero returns a
 * separate zeroed vector, while reset zeroes this one in place.
 */
package unnamed;

public final class AnimationVector2D extends VectorBase {
    public float first;
    public float second;

    public AnimationVector2D(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final float get(int index) {
        switch (index) {
            case 0:
                return this.first;
            case 1:
                return this.second;
            default:
                // An out-of-range read returns 0 instead of throwing; for example, get(2) on (3,
                // 4) returns 0.
                return 0.0F;
        }
    }

    @Override
    public final int getDimension() {
        return 2;
    }

    @Override
    public final VectorBase newZero() {
        return new AnimationVector2D(0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        this.first = 0.0F;
        this.second = 0.0F;
    }

    @Override
    public final void set(int index, float value) {
        // There is no default case, so a write to an index other than 0 or 1 falls through with no
        // effect.
        switch (index) {
            case 0:
                this.first = value;
                break;
            case 1:
                this.second = value;
        }

    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        check:
        {
            // A null or non-vector argument fails the instanceof test and falls through to false.
            if (other instanceof AnimationVector2D) {
                AnimationVector2D vector = (AnimationVector2D) other;
                // Both components are compared with primitive float equality.
                if (vector.first == this.first && vector.second == this.second) {
                    equal = true;
                    break check;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Computes hash(first) * 31 + hash(second), so swapping the two components usually changes
        // the hash.
        return Float.hashCode(this.first) * 31 + Float.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("AnimationVector2D: v1 = ")).append(this.first).append(", v2 = ").append(this.second).toString();
    }
}
