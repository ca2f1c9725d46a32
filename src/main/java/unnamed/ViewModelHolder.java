package unnamed;

import android.app.Application;

/**
 * The settings screen's view model: the module's settings as they stand in the config provider.
 * stateFlow holds the SettingsData read through ConfigBridge when the model is made (the defaults
 * while the provider cannot be reached); save() writes a changed value back through ConfigBridge and
 * publishes it once the provider took it.
 */
public final class ViewModelHolder extends ViewModel {
   public final Application application;
   private final FlowState settings;
   public final StateFlow stateFlow;

   public ViewModelHolder(Application application) {
      this.application = application;
      this.settings = new FlowState(load(application));
      this.stateFlow = settings;
   }

   private static SettingsData load(Application application) {
      SettingsData stored = ConfigBridge.readConfig(application);
      return stored != null ? stored : SettingsData.DEFAULTS;
   }

   /** The settings as last read or saved. */
   public SettingsData current() {
      return (SettingsData) settings.getValue();
   }

   /** Reads the settings from the provider again, for changes made outside this screen. */
   public void reload() {
      settings.setValue(load(application));
   }

   /**
    * Writes updated to the provider. Returns false, and leaves stateFlow as it was, when the
    * provider did not store it.
    */
   public boolean save(SettingsData updated) {
      if (!ConfigBridge.writeConfig(application, updated)) {
         return false;
      }
      settings.setValue(updated);
      return true;
   }

   /** The state of the settings screen's connection test (a LoadState). */
   public final FlowState testState = new FlowState(LoadState.IDLE);
}
