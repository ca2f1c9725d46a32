/*
 * Composable that picks light or dark colors from user settings and provides them to its content.
 * It remembers a PreferenceStore per Context and collects its themeMode and accentState flows as
 * state. It then resolves the dark flag, builds a color scheme from the accent seed, and provides
 * the dark flag through colorSchemeLocal around a remembered content lambda that carries the
 * scheme. A restart block is registered so the composer can rerun this function on its own.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.lang.invoke.VarHandle;

public abstract class ThemeColorProvider {
  public static final CompositionKey colorSchemeLocal;

  public static final void ProvideColorScheme(UiComposer composer, int changed) {
    State themeModeState;
    State seedColorState;
    // This opens the group that endRestartGroup closes at the end; when shouldExecute says the
    // body can be skipped, skipToGroupEnd is used instead.
    composer.startRestartGroup(-243714747);
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      Context context = (Context) composer.consume(AndroidLocals.context);
      boolean contextChanged = composer.changed(context);
      Object existingHolder = composer.rememberedValue();
      // The store is fetched again only on first composition or when the Context changes;
      // otherwise the remembered instance is reused.
      if (contextChanged || existingHolder == ComposerMarkers.empty) {
        PreferenceStore newHolder = PreferenceStore.getInstance(context);
        composer.updateRememberedValue(newHolder);
        existingHolder = newHolder;
      }
      PreferenceStore settingsRepo = (PreferenceStore) existingHolder;
      themeModeState = ComposeHelpers.collectAsState(settingsRepo.themeMode, composer);
      seedColorState = ComposeHelpers.collectAsState(settingsRepo.accentState, composer);
      ThemeMode themeMode = (ThemeMode) themeModeState.getValue();
      boolean isDarkTheme;
      // Ordinal 0 follows the system, 1 forces light and 2 forces dark, and each branch opens its
      // own replace group so changing the mode keeps the group structure consistent.
      switch (themeMode.ordinal()) {
        case 0:
          composer.startReplaceGroup(2013340122);
          // Follow the system night mode.
          isDarkTheme = ((((Configuration) composer.consume(AndroidLocals.configuration)).uiMode & 0x30) == 0x20);
          composer.end(false);
          break;
        case 1:
          composer.startReplaceGroup(-2010917301);
          isDarkTheme = false;
          composer.end(false);
          break;
        case 2:
          composer.startReplaceGroup(-2010886586);
          isDarkTheme = true;
          composer.end(false);
          break;
        default:
          composer.startReplaceGroup(2013338795);
          composer.end(false);
          // Any other ordinal returns here, before colors are built or provided.
          Logger.unreachable();
          return;
      }
      LocalColors colorScheme;
      if (isDarkTheme) {
        // The dark scheme uses the accent seed as its first color, white as the repeated on-color
        // and black as the base.
        long seed = ((AccentColor) seedColorState.getValue()).value;
        long onColor = ColorTokens.white;
        long base = ColorTokens.black;
        // Fixed dark palette around the chosen seed color.
        colorScheme = new LocalColors(seed, onColor,
            ColorFactory.fromArgb(4278219741L),
            ColorFactory.fromArgb(4288268273L),
            ColorFactory.fromArgb(4293993762L),
            onColor,
            ColorFactory.fromArgb(4281206275L),
            ColorFactory.fromArgb(4294957782L),
            ColorFactory.fromArgb(4280630884L),
            ColorFactory.fromArgb(4284971411L),
            ColorFactory.fromArgb(4280630884L),
            ColorFactory.fromArgb(4284971155L),
            ColorFactory.fromArgb(4282669180L),
            ColorFactory.fromArgb(4281569252L),
            onColor,
            ColorFactory.fromArgb(4283453520L),
            onColor,
            ColorFactory.fromArgb(4282598211L),
            ColorFactory.fromArgb(4292467161L),
            ColorFactory.fromArgb(4282335039L),
            ColorFactory.fromArgb(4286151033L),
            ColorFactory.fromArgb(4282400832L),
            ColorFactory.fromArgb(4285559152L),
            ColorFactory.fromArgb(4282598211L),
            ColorFactory.fromArgb(4286348412L),
            ColorFactory.fromArgb(4283387727L),
            ColorFactory.fromArgb(4287993237L),
            ColorFactory.fromArgb(4281023316L),
            ColorFactory.fromArgb(4282878207L),
            ColorFactory.fromArgb(4283453520L),
            ColorFactory.fromArgb(4280558628L),
            ColorFactory.fromArgb(3875536895L),
            ColorFactory.fromArgb(4286086806L),
            base,
            ColorFactory.fromArgb(4294111986L),
            ColorFactory.fromArgb(4280558628L),
            ColorFactory.fromArgb(3439329279L),
            ColorFactory.fromArgb(2164260863L),
            ColorFactory.fromArgbInt(1728053247),
            ColorFactory.fromArgb(4284900966L),
            ColorFactory.fromArgb(4280558628L),
            ColorFactory.fromArgb(3875536895L),
            ColorFactory.fromArgb(4285756275L),
            ColorFactory.fromArgb(4280558628L),
            ColorFactory.fromArgb(4284900966L),
            ColorFactory.fromArgb(4281150765L),
            ColorFactory.fromArgb(4293519849L),
            ColorFactory.fromArgb(4282400832L),
            ColorFactory.fromArgb(4281940281L),
            ColorTokens.withAlpha(base, 0.6F),
            ColorFactory.fromArgbInt(1299876518),
            ColorFactory.fromArgb(4284328703L),
            ColorFactory.fromArgbInt(654311423));
      } else {
        // The light scheme is derived from the same accent seed.
        colorScheme = LocalColorsKey.lightScheme(-2, ((AccentColor) seedColorState.getValue()).value);
      }
      // Only the dark-theme boolean is provided through the key, while the color scheme reaches
      // the content through the lambda's target field.
      ProvidedEntry localValue = colorSchemeLocal.provide(isDarkTheme);
      SwitchFunction content = new SwitchFunction(1);
      content.target = colorScheme;
      // The fence orders the write to target before later stores, so the lambda is fully set up
      // before the composer can see it.
      VarHandle.storeStoreFence();
      // remember keeps the same content lambda instance across recompositions of this group.
      Providers.provide(localValue, ComposableLambdas.remember(-129021819, content, composer), composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate updateScope = composer.endRestartGroup();
    // A scope comes back only when the composition needs a way to restart this function, and the
    // RestartBlock then becomes its update block.
    if (updateScope != null) {
      RestartBlock restart = new RestartBlock(1);
      VarHandle.storeStoreFence();
      updateScope.updateBlock = restart;
    }
  }

  static {
    // Aliasing ThemeFlags.localDarkTheme means readers of either key see the value provided here.
    colorSchemeLocal = ThemeFlags.localDarkTheme;
  }
}
