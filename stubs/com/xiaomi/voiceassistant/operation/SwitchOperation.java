// STAND-IN for the voice assistant (a host program, not rebuilt): its operation that sets a switch.
package com.xiaomi.voiceassistant.operation;

import android.content.Context;

import com.xiaomi.voiceassistant.card.CardContainer;
import com.xiaomi.voiceassistant.card.SwitchCard;
import com.xiaomi.voiceassistant.settings.SystemSwitches;

import java.util.Locale;

/** Sets a system switch and shows a switch card for it. */
public class SwitchOperation extends BaseOperation {
   private static final String[][] SWITCH_NAMES = {
         {"wlan", "wlan"}, {"wifi", "wlan"}, {"无线网", "wlan"}, {"蓝牙", "bluetooth"}, {"移动数据", "mobile_data"},
         {"飞行模式", "airplane_mode"}, {"nfc", "nfc"}, {"勿扰", "dnd"}};

   private final Context context;
   private final SystemSwitches switches;
   private final CardContainer cards;
   public final String key;
   public final boolean on;

   public SwitchOperation(Context context, SystemSwitches switches, CardContainer cards, String dialogId, String key,
         boolean on) {
      super(dialogId);
      this.context = context;
      this.switches = switches;
      this.cards = cards;
      this.key = key;
      this.on = on;
   }

   /**
    * The switch a query asks for: "打开/开启 X" turns X on, "关闭/关掉 X" off. Null when the query
    * names no known switch or no direction.
    */
   public static String[] parse(String query) {
      String text = query.toLowerCase(Locale.ROOT);
      Boolean on = text.contains("打开") || text.contains("开启") ? Boolean.TRUE
            : text.contains("关闭") || text.contains("关掉") ? Boolean.FALSE : null;
      if (on == null) {
         return null;
      }
      for (String[] name : SWITCH_NAMES) {
         if (text.contains(name[0])) {
            return new String[]{name[1], on.toString()};
         }
      }
      return null;
   }

   @Override
   public String execute() {
      boolean written = switches.setSwitch(context, key, on);
      cards.addCard(SwitchCard.create(context, dialogId, key, on));
      return written ? "已为你" + (on ? "打开" : "关闭") + key : key + "设置失败";
   }
}
