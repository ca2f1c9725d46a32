package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts an entry for the module's own settings into the assistant's settings list (ProbeHook's
 * default mode runs it after the host has filled the list). Tapping the entry opens the module's
 * settings app.
 */
public final class SettingsEntryInjector {
   /** Tag of the injected row, so a list that is filled again gets one entry, not two. */
   public static final String ENTRY_TAG = "io.mo.xiaoaiplug.settings_entry";
   public static final String ENTRY_TITLE = "大模型接管设置";

   private SettingsEntryInjector() {
   }

   /**
    * Adds the entry row at the top of the list. A list that is not a ViewGroup throws
    * IllegalArgumentException (ProbeHook logs it); one that already holds the entry is left alone.
    */
   public static void register(Object list) {
      if (!(list instanceof ViewGroup)) {
         throw new IllegalArgumentException("not a settings list: " + (list != null ? list.getClass().getName() : null));
      }
      ViewGroup group = (ViewGroup) list;
      if (group.findViewWithTag(ENTRY_TAG) != null) {
         return;
      }
      Context context = group.getContext();
      TextView entry = new TextView(context);
      entry.setTag(ENTRY_TAG);
      entry.setText(ENTRY_TITLE);
      entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
      entry.setPadding(padding, padding, padding, padding);
      entry.setClickable(true);
      entry.setOnClickListener(SettingsEntryInjector::openModuleSettings);
      group.addView(entry, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   private static void openModuleSettings(View view) {
      Intent intent = new Intent(Intent.ACTION_MAIN)
            .setClassName("io.mo.xiaoaiplug", "io.mo.xiaoaiplug.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      view.getContext().startActivity(intent);
   }
}
