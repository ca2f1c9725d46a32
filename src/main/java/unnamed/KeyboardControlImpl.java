/*
 * Hides the soft keyboard by asking the system InputMethodManager to close input for the window
 * the host view is attached to, named by its window token.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard control of a host view.
 */
public final class KeyboardControlImpl implements KeyboardControl {
    private final View host;

    public KeyboardControlImpl(View host) {
        this.host = host;
    }

    public void hide() {
        InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(host.getWindowToken(), 0);
    }
}
