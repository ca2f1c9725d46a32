package unnamed;

/** How a lazy value (ComposeHelpers.createForMode) guards its first computation, by ordinal. */
public enum LazyMode {
   /** One thread computes; the others wait for it (SynchronizedLazy). */
   SYNCHRONIZED,
   /** Threads may compute at once; the first result published wins (PublicationLazy). */
   PUBLICATION,
   /** No guard, for one thread only (UnsafeLazy). */
   NONE
}
