package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function2;

/**
 * The host view inside a dialog window: it composes the content held in contentState (a state
 * of a two-argument composable function), so setting a new content recomposes the dialog. It takes
 * the window insets as they come and lays the content out again when they change.
 */
public final class DialogLayout extends ComposeHostView implements View.OnApplyWindowInsetsListener {
   public Window window;
   public MutableStateHolder contentState;

   public DialogLayout(Context context) {
      super(context);
   }

   @Override
   protected void composeContent(UiComposer composer, int changed) {
      Object content = contentState != null ? contentState.getValue() : null;
      if (content != null) {
         ((Function2) content).invoke(composer, 0);
      }
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Padding by insets is the content's choice (DrawModifiers.insetsPadding); the layout only
      // measures again with the new ones.
      root.requestRemeasure();
      return insets;
   }
}
