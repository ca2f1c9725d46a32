package unnamed;

/** A value computed on first use and kept (pl1, ma1, pu1). */
public interface ci0 {
   /** The value, computed on the first call. */
   Object getValue();

   /** Whether the value has been computed. */
   boolean isInitialized();
}
