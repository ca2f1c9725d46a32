package unnamed;

/** Spacing of the settings cards: the padding of a card with a form, the inset of a hint line. */
public final class CardSpacing {
   private CardSpacing() {
   }

   /** Padding inside a card that holds a field or a button column, in dp. */
   public static final EdgePadding CARD_PADDING = new EdgePadding(16.0F, 12.0F, 16.0F, 12.0F);

   /** Horizontal inset of the hint under a switch, in dp. */
   public static final float HINT_POSITION = 2.0F;
}
