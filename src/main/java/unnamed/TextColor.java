package unnamed;

/** A line of text and the colour it is shown in (text null: no line). */
public final class TextColor {
   public final String text;
   public final ColorValue color;

   public TextColor(String text, ColorValue color) {
      this.text = text;
      this.color = color;
   }
}
