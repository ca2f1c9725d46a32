package unnamed;

import android.view.KeyEvent;

/**
 * A modifier node that takes key events the host view receives. Returns whether it handled one.
 */
public interface KeyInputNode {
   boolean onKeyEvent(KeyEvent event);
}
