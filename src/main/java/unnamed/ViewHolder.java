package unnamed;

import android.view.View;

/**
 * The Android view a composition is hosted in (the value of AndroidLocals.view).
 */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
