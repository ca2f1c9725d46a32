package unnamed;

/**
 * The unit of a {@link TextUnit}, as the type bits of its packed value: 0 unspecified,
 * 1 << 32 sp, 2 << 32 em.
 */
public final class TextUnitType {
   public static final long UNSPECIFIED = 0L;
   public static final long SP = 1L << 32;
   public static final long EM = 2L << 32;

   public final long type;

   private TextUnitType(long type) {
      this.type = type;
   }

   public static TextUnitType box(long type) {
      return new TextUnitType(type);
   }

   public static boolean areEqual(long first, long second) {
      return first == second;
   }
}
