package unnamed;

/**
 * The colours of the chat screen's input bar: the text style of its labels and their colour.
 */
public final class ChatColors {
   public final TextStyleSpec textStyle;
   public final long contentColor;

   public ChatColors(TextStyleSpec textStyle, long contentColor) {
      this.textStyle = textStyle;
      this.contentColor = contentColor;
   }
}
