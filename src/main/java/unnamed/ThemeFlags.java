package unnamed;

/**
 * The dark-theme flag: a Boolean composition local, false (light) unless a provider says
 * otherwise. ThemeColorProvider provides it next to the colour scheme (its colorSchemeLocal is
 * this key), and composables read it here.
 */
public final class ThemeFlags {
   public static final CompositionKey localDarkTheme = new CompositionKey(new SwitchedProvider(2));

   private ThemeFlags() {
   }
}
