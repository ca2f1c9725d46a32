package unnamed;

/** How a lazy value (ComposeHelpers.createForMode) guards its first computation, by ordinal. */
public enum lk0 {
   /** One thread computes; the others wait for it (pl1). */
   SYNCHRONIZED,
   /** Threads may compute at once; the first result published wins (ma1). */
   PUBLICATION,
   /** No guard, for one thread only (pu1). */
   NONE
}
