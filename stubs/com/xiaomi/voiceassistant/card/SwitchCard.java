// STAND-IN for the voice assistant (a host program, not rebuilt): its card for a system switch.
package com.xiaomi.voiceassistant.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Constructor;

/** Shows the state a switch operation set, with the switch's key. */
public class SwitchCard extends BaseCard {
   static final Constructor<?> NEW = HostMembers.constructor(SwitchCard.class, Context.class, String.class, String.class,
         boolean.class);

   public final String key;
   public final boolean on;
   private final TextView textView;

   public SwitchCard(Context context, String dialogId, String key, boolean on) {
      super(context, dialogId);
      this.key = key;
      this.on = on;
      textView = new TextView(context);
      textView.setText(key + (on ? " 已开启" : " 已关闭"));
   }

   public static SwitchCard create(Context context, String dialogId, String key, boolean on) {
      return (SwitchCard) Hooks.invoke(NEW, null, context, dialogId, key, on);
   }

   @Override
   public View getView() {
      return textView;
   }
}
