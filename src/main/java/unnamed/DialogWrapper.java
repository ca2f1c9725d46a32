package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The Android dialog that shows a composed dialog: its window holds a DialogLayout (a host view)
 * with the content. Back and a touch outside call onDismiss as the properties allow; the dialog
 * does not close itself, the composition that shows it decides.
 */
public final class DialogWrapper extends Dialog {
   /** The saved-state registry of the dialog's content. */
   public Object registry;
   /** Lazily made lifecycle and back dispatcher of the dialog. */
   public Object lifecycleValue;
   public Object dispatcherValue;
   public Function0 onDismiss;
   public DialogProps properties;
   /** The host view of the composition that shows this dialog. */
   public View composeView;
   public DialogLayout dialogLayout;

   public DialogWrapper(Context context, int themeResId) {
      super(context, themeResId);
   }

   /** Turns clipping off in group and every group inside it, so shadows and overflow show. */
   public static void disableClipping(ViewGroup group) {
      group.setClipChildren(false);
      for (int i = 0; i < group.getChildCount(); i++) {
         View child = group.getChildAt(i);
         if (child instanceof ViewGroup) {
            disableClipping((ViewGroup) child);
         }
      }
   }

   /** Takes a new dismiss callback, properties and layout direction from the composition. */
   public void updateParameters(Function0 onDismiss, DialogProps properties, LayoutDirection layoutDirection) {
      this.onDismiss = onDismiss;
      this.properties = properties;
      setCanceledOnTouchOutside(properties.dismissOnClickOutside);
      if (dialogLayout != null) {
         dialogLayout.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
      }
   }

   @Override
   public void cancel() {
      // A touch outside (allowed by updateParameters): the composition decides whether the dialog goes.
      if (onDismiss != null) {
         onDismiss.invoke();
      }
   }

   @Override
   public void onBackPressed() {
      if (properties != null && properties.dismissOnBackPress && onDismiss != null) {
         onDismiss.invoke();
      }
   }

   /** The back dispatcher of the dialog, made on first use from dispatcherValue. */
   public BackDispatcher backDispatcher() {
      return (BackDispatcher) ((Lazy) dispatcherValue).getValue();
   }

   /** The lifecycle of the dialog, made on first use from lifecycleValue. */
   public DialogLifecycle lifecycleRegistry() {
      return (DialogLifecycle) ((Lazy) lifecycleValue).getValue();
   }
}
