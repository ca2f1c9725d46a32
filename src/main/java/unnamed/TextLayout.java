package unnamed;

import android.text.Layout;

/**
 * The laid-out text of a field; result() is null until it has been laid out.
 */
public interface TextLayout {
    Layout result();
}
