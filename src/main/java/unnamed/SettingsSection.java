package unnamed;

/**
 * A section of the settings screen's list: its title (the KeyedLambda kind that draws it) and its
 * cards (SettingsContentLambda kinds; 14, 15 and 16 are contents that the list puts in a card, and
 * kind 3, the connection test, reads the view model's test state instead of the settings; the
 * list draws the cards of sections 4 服务商 and 5 端点 itself).
 * sections holds them in the order the screen shows them (card 6, the quick switches, is on the
 * home page instead: HomeTabs).
 */
public final class SettingsSection {
   public static final SettingsSection[] sections = {
         new SettingsSection(4),
         new SettingsSection(5),
         new SettingsSection(9, 3),
         new SettingsSection(6, 0),
         new SettingsSection(7, 1),
         new SettingsSection(8, 2),
         new SettingsSection(18, 14),
         new SettingsSection(19, 15),
         new SettingsSection(20, 16),
         new SettingsSection(12, 7, 8, 9, 10),
   };

   public final int title;
   public final int[] cards;

   private SettingsSection(int title, int... cards) {
      this.title = title;
      this.cards = cards;
   }
}
