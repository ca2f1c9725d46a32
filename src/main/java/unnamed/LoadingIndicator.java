package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Drives the host's loading widget (made by reflection in ExpandableText): show() starts it, hide()
 * releases it. It follows attachment: a visible indicator starts again when its view is attached
 * and is released when the view is detached.
 */
public final class LoadingIndicator implements View.OnAttachStateChangeListener {
   public View view;
   public Method showMethod;
   public Method releaseMethod;
   /** Whether the indicator should be showing. */
   public boolean visibleFlag;
   /** True after show() until the matching hide(), so a release happens once per start. */
   public boolean pendingHide;

   public boolean isAttached() {
      return view.isAttachedToWindow();
   }

   public void show() {
      try {
         showMethod.invoke(view);
         pendingHide = true;
      } catch (ReflectiveOperationException e) {
         Log.w("XiaoAiProbe", "LoadingTextView.show failed", e);
      }
   }

   public void hide() {
      try {
         releaseMethod.invoke(view);
      } catch (ReflectiveOperationException e) {
         Log.w("XiaoAiProbe", "LoadingTextView.releaseResources failed", e);
      }
   }

   @Override
   public void onViewAttachedToWindow(View v) {
      if (visibleFlag) {
         show();
      }
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      if (pendingHide) {
         pendingHide = false;
         hide();
      }
   }
}
