package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * kind selects the action: 0 clears the owner's state, 1 opens the pending update URL, and
 * anything else stops loading. owner must be set before invoke.
 */
public final class ViewActionTask implements Function0 {
    public SettingsViewModel owner;
    public final int kind;

    public ViewActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final SettingsViewModel viewModel = owner;
        switch (kind) {
            case 0:
                viewModel.pendingUpdate.setValue(null);
                return Unit.INSTANCE;
            case 1:
                FlowState flow = viewModel.pendingUpdate;
                UpdateInfo info = (UpdateInfo) flow.getValue();
                String url = info != null ? info.url : null;
                // The state is cleared before the URL is opened, so the pending value is dropped
                // even if the launch fails.
                flow.setValue(null);
                if (url != null && !StringsKt.isBlank(url)) {
                    try {
                        Context context = viewModel.context;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Throwable t) {
                        ColorTokens.logError(t);
                    }
                }
                return Unit.INSTANCE;
            default:
                viewModel.setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
