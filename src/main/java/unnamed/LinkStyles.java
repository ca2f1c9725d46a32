package unnamed;

/**
 * The styles of a link in its four states (any may be null, meaning unstyled): style when plain,
 * focusedStyle, hoveredStyle and pressedStyle.
 */
public final class LinkStyles {
   public LinkStyle style;
   public LinkStyle focusedStyle;
   public LinkStyle hoveredStyle;
   public LinkStyle pressedStyle;

   /** The style for the given state; pressed wins over hovered, hovered over focused. */
   public LinkStyle styleFor(boolean focused, boolean hovered, boolean pressed) {
      if (pressed && pressedStyle != null) {
         return pressedStyle;
      }
      if (hovered && hoveredStyle != null) {
         return hoveredStyle;
      }
      if (focused && focusedStyle != null) {
         return focusedStyle;
      }
      return style;
   }
}
