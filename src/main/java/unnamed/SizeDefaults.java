/*
 * Spacing constants of 2, 10 and 17, plus a default size packed from 16 by 16.
 */
package unnamed;

public abstract class SizeDefaults {
   public static final float smallSpacing = 2.0F;
   public static final float mediumSpacing = 10.0F;
   public static final float largeSpacing = 17.0F;
   public static final long defaultSize = LookaheadHelpers.packSize(16.0F, 16.0F);

}
