package unnamed;

/**
 * The styles of a link in its four states (any may be null, meaning unstyled): style when plain,
 * focusedStyle, hoveredStyle and pressedStyle.
 */
public final class CornerRadii {
   public Corner topStart;
   public Corner topEnd;
   public Corner bottomEnd;
   public Corner bottomStart;

   /** The style for the given state; pressed wins over hovered, hovered over focused. */
   public Corner styleFor(boolean focused, boolean hovered, boolean pressed) {
      if (pressed && bottomStart != null) {
         return bottomStart;
      }
      if (hovered && bottomEnd != null) {
         return bottomEnd;
      }
      if (focused && topEnd != null) {
         return topEnd;
      }
      return topStart;
   }
}
