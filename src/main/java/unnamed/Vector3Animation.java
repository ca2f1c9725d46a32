/*
 * Three-component float vector with index access for positions 0 to 2. Reading any other index
 * returns 0 and writing any other index is ignored. newZero builds a new zeroed instance, and
 * reset zeroes this one in place.
 */
package unnamed;

public final class Vector3Animation extends VectorBase {

  public float x;
  public float y;
  public float z;

  @Override
  public final float get(int index) {
    switch (index) {
      case 0x00: return x;
      case 0x01: return y;
      case 0x02: return z;
      default: return 0.0f;
    }
  }

  @Override
  public final int getDimension() {
    return 3;
  }

  @Override
  public final VectorBase newZero() {
    return new Vector3Animation(0.0f, 0.0f, 0.0f);
  }

  @Override
  public final void reset() {
    x = 0.0f;
    y = 0.0f;
    z = 0.0f;
  }

  @Override
  public final void set(int index, float value) {
    switch (index) {
      case 0x00: x = value; break;
      case 0x01: y = value; break;
      case 0x02: z = value; break;
      default: break;
    }
  }

  @Override
  public final boolean equals(Object o) {
    // Uses == on each component, so 0.0 equals -0.0 and a NaN component never compares equal.
    if (!(o instanceof Vector3Animation)) return false;
    Vector3Animation other = (Vector3Animation) o;
    return other.x == x && other.y == y && other.z == z;
  }

  @Override
  public final int hashCode() {
    // Combines the three components with multiplier 31 in the order x, y, z.
    int h = Float.hashCode(x) * 31;
    h = JoinHelper.hashStep(y, h, 31);
    return Float.hashCode(z) + h;
  }

  @Override
  public final String toString() {
    return "AnimationVector3D: v1 = " + x + ", v2 = " + y + ", v3 = " + z;
  }

  public Vector3Animation(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
