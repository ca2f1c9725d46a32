package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views ExpandableText.bindExpandable builds around one text view: the wrapping container,
 * the bordered area with the toggle and the scrolling body, and the optional loading row.
 */
public final class ExpandableViews {
   public LinearLayout container;
   public LinearLayout contentContainer;
   public TextView toggleView;
   public ScrollContainer bodyScroll;
   public TextView bodyView;
   /** Null when the host's loading widget could not be made. */
   public LoadingIndicator loader;
}
