// STAND-IN for the voice assistant (a host program, not rebuilt): its settings screen's list.
package com.xiaomi.voiceassistant.settings;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Method;

/** The settings screen: a list of entry rows that onBindEntries fills. */
public class SettingsPage {
   static final Method BIND = HostMembers.method(SettingsPage.class, "onBindEntries", LinearLayout.class);
   private static final String[] ENTRIES = {"唤醒词", "声音与播报", "隐私"};

   private final LinearLayout list;

   public SettingsPage(Context context) {
      list = new LinearLayout(context);
      list.setOrientation(LinearLayout.VERTICAL);
   }

   public LinearLayout getList() {
      return list;
   }

   /** Shows the screen: fills its list. */
   public void show() {
      onBindEntries(list);
   }

   public void onBindEntries(LinearLayout entries) {
      Hooks.call(BIND, this, new Object[]{entries}, (self, args) -> {
         LinearLayout target = (LinearLayout) args[0];
         for (String title : ENTRIES) {
            TextView row = new TextView(target.getContext());
            row.setText(title);
            target.addView(row);
         }
         return null;
      });
   }
}
