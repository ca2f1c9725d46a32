package unnamed;

import android.view.View;

/**
 * Focus control of a host view: moveFocus 1 moves to the next focusable view, 2 to the previous.
 */
public final class FocusOwnerImpl implements FocusControl {
    private final View host;

    public FocusOwnerImpl(View host) {
        this.host = host;
    }

    public void moveFocus(int direction, boolean force) {
        View focused = host.findFocus();
        View from = focused != null ? focused : host;
        View next = from.focusSearch(direction == 1 ? View.FOCUS_FORWARD : View.FOCUS_BACKWARD);
        if (next != null) {
            next.requestFocus();
        } else if (force && focused != null) {
            focused.clearFocus();
        }
    }
}
