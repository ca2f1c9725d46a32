package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeHelpers.SettingsScreen (kind 2): composes the screen again with the
 * actions value and the view models it got, which it reuses.
 */
public final class SettingsScreenRestart implements Function2 {
   public float actions;
   public ViewModelHolder viewModel;
   public SettingsViewModel config;

   public SettingsScreenRestart(int kind) {
      if (kind != 2) {
         throw new IllegalArgumentException("SettingsScreenRestart kind " + kind + " does not exist");
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ComposeHelpers.SettingsScreen(actions, viewModel, config, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
