package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Provides a colour scheme to content: the scheme under {@link LocalColorsKey#KEY} and its
 * semantic colours under {@link ThemeLocals#localColors}, then composes the content inside them.
 * (The dark flag goes under {@link ThemeFlags#localDarkTheme}, which ThemeColorProvider provides.)
 */
public final class ColorsProvider {
   private ColorsProvider() {
   }

   /**
    * Composes content (a composable of (composer, changed), or null for none) with scheme
    * provided.
    */
   public static void provide(LocalColors scheme, Object content, UiComposer composer, int changed) {
      ProvidedEntry[] entries = {
            LocalColorsKey.KEY.provide(scheme),
            ThemeLocals.localColors.provide(scheme.colors.getValue()),
      };
      Providers.provideAll(entries, content == null ? EMPTY_CONTENT : (Function2) content, composer, changed);
   }

   private static final Function2<Object, Object, Object> EMPTY_CONTENT = (composer, changed) -> kotlin.Unit.INSTANCE;
}
