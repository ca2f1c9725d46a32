package unnamed;

/**
 * Default text ranges, packed as fq1 packs them.
 */
public final class RangeDefaults {
   private RangeDefaults() {
   }

   /** The empty range at the start of the text. */
   public static final long EMPTY = fq1.pack(0, 0);
}
