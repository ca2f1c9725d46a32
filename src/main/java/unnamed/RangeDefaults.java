package unnamed;

/**
 * Default text ranges, packed as PackedRange packs them.
 */
public final class RangeDefaults {
   private RangeDefaults() {
   }

   /** The empty range at the start of the text. */
   public static final long EMPTY = PackedRange.pack(0, 0);
}
