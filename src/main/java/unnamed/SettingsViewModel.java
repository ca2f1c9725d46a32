package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The settings screen's update state: pendingUpdate holds the UpdateInfo that the update dialog
 * offers (null when none), checking whether an update check is running (Boolean). The
 * dialog's actions (ViewActionTask) clear the pending update, open its URL with context, and stop
 * the loading mark.
 */
public final class SettingsViewModel extends ViewModel {
   public final Context context;
   public final FlowState pendingUpdate = new FlowState(null);
   public final FlowState checking = new FlowState(Boolean.FALSE);

   public SettingsViewModel(Application application) {
      this.context = application;
   }

   public void setLoading(boolean loading) {
      checking.setValue(loading);
   }
}
