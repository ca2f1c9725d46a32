package unnamed;

/** A value computed on first use and kept (SynchronizedLazy, PublicationLazy, UnsafeLazy). */
public interface LazyRef {
   /** The value, computed on the first call. */
   Object getValue();

   /** Whether the value has been computed. */
   boolean isInitialized();
}
