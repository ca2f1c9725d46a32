package unnamed;

/** The x position a run of vertical cursor moves keeps (null when a horizontal move cleared it). */
public final class CachedValue {
   public Float value;
}
