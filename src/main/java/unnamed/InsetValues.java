package unnamed;

/**
 * Padding in dp on each side, worked out when asked (so it can follow window insets or a state).
 */
public interface InsetValues {
   float calculateLeftPadding(LayoutDirection layoutDirection);

   float calculateRightPadding(LayoutDirection layoutDirection);

   float calculateTopPadding();

   float calculateBottomPadding();
}
