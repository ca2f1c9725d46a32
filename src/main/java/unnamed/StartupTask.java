package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A component created when the app starts: the task types it needs first, and create, which makes
 * its value.
 */
public interface StartupTask {
    Object create(Context context);

    List dependencies();
}
