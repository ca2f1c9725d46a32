package unnamed;

/** Which packed half of an offset a drag reads: axis is 1 for the high (x) half, 2 for the low (y). */
public final class OffsetAxis {
   public int axis;
}
