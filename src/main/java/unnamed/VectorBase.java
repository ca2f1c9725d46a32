package unnamed;

/**
 * A fixed-size vector of floats that an animation runs on, one component per animated
 * dimension (1 for a float, 2 for an offset or size, ...).
 */
public abstract class VectorBase {
   /** Component index; indexes outside 0 until getDimension read as 0. */
   public abstract float get(int index);

   public abstract int getDimension();

   /** A new vector of the same dimension with every component 0. */
   public abstract VectorBase newZero();

   /** Sets every component to 0. */
   public abstract void reset();

   public abstract void set(int index, float value);
}
