package unnamed;

import java.util.List;

/**
 * The tool catalogue: every tool the module can offer the LLM, in display order, and the check of
 * the enabled-tools setting (a list of tool ids separated by commas or blanks; blank enables every
 * tool).
 */
public final class CommandRouter {
   public static final Label firstCommand = new Label("wifi", "WLAN", "打开或关闭 WLAN");
   public static final Label secondCommand = new Label("mobile_data", "移动数据", "打开或关闭移动数据");
   public static final Label thirdCommand = new Label("airplane_mode", "飞行模式", "打开或关闭飞行模式");
   public static final Label fourthCommand = new Label("nfc", "NFC", "打开或关闭 NFC");
   public static final Label fifthCommand = new Label("dnd", "勿扰模式", "打开或关闭勿扰模式");
   public static final Label sixthCommand = new Label("bluetooth", "蓝牙", "打开或关闭蓝牙");
   public static final Label seventhCommand = new Label("hotspot", "个人热点", "打开或关闭个人热点");
   public static final Label eighthCommand = new Label("flashlight", "手电筒", "打开或关闭手电筒");
   public static final Label ninthCommand = new Label("dark_mode", "深色模式", "打开或关闭深色模式");
   public static final Label tenthCommand = new Label("auto_rotate", "自动旋转", "打开或关闭屏幕自动旋转");
   public static final Label eleventhCommand = new Label("auto_brightness", "自动亮度", "打开或关闭自动亮度");
   public static final Label twelfthCommand = new Label("power_save", "省电模式", "打开或关闭省电模式");
   public static final Label thirteenthCommand = new Label("location", "位置", "获取手机当前的位置，或开关定位");
   public static final Label fourteenthCommand = new Label("brightness", "屏幕亮度", "调节屏幕亮度");
   public static final Label fifteenthCommand = new Label("volume", "音量", "调节媒体音量");
   public static final Label sixteenthCommand = new Label("clipboard", "剪贴板", "读取或写入剪贴板文本");
   public static final Label seventeenthCommand = new Label("open_app", "打开应用", "按名称打开已安装的应用");
   public static final Label eighteenthCommand = new Label("send_message", "发消息", "通过无障碍服务给联系人发消息");
   public static final Label nineteenthCommand = new Label("call", "打电话", "拨打联系人的电话");
   public static final Label twentiethCommand = new Label("alarm", "闹钟", "设置闹钟");
   public static final Label twentyFirstCommand = new Label("timer", "计时器", "开始倒计时");
   public static final Label twentySecondCommand = new Label("calendar", "日程", "添加日程提醒");
   public static final Label twentyThirdCommand = new Label("web_search", "网页搜索", "在网上搜索并返回结果");
   public static final Label twentyFourthCommand = new Label("weather", "天气", "查询天气");
   public static final Label twentyFifthCommand = new Label("screenshot", "截屏", "截取当前屏幕");
   public static final Label twentySixthCommand = new Label("media", "媒体播放", "播放、暂停或切换媒体");
   public static final Label twentySeventhCommand = new Label("memory", "个性化录入", "记住用户说过的偏好与事实");
   public static final Label twentyEighthCommand = new Label("xiaoai", "小爱指令", "把一条指令交给小爱原生执行");
   public static final Label twentyNinthCommand = new Label("ui_auto", "界面操作", "通过无障碍服务点按和读取其他应用的界面");

   /** The catalogue's key set (the ids), for counting enabled tools. */
   public static final ShellKeys keys = new ShellKeys();

   private static final List<Label> COMMANDS = List.of(firstCommand, secondCommand, thirdCommand, fourthCommand, fifthCommand, sixthCommand, seventhCommand, eighthCommand, ninthCommand, tenthCommand, eleventhCommand, twelfthCommand, thirteenthCommand, fourteenthCommand, fifteenthCommand, sixteenthCommand, seventeenthCommand, eighteenthCommand, nineteenthCommand, twentiethCommand, twentyFirstCommand, twentySecondCommand, twentyThirdCommand, twentyFourthCommand, twentyFifthCommand, twentySixthCommand, twentySeventhCommand, twentyEighthCommand, twentyNinthCommand);

   private CommandRouter() {
   }

   public static List<Label> commands() {
      return COMMANDS;
   }

   /**
    * Whether the personalization tool (memory) is enabled by the given enabled-tools setting.
    */
   public static boolean isEnabled(String enabledTools) {
      return isEnabled(enabledTools, twentySeventhCommand.id);
   }

   /** Whether the tool with this id is enabled by the given enabled-tools setting. */
   public static boolean isEnabled(String enabledTools, String id) {
      String list = enabledTools == null ? "" : enabledTools.trim();
      if (list.isEmpty()) {
         return true;
      }
      for (String item : list.split("[,，\\s]+")) {
         if (item.trim().equals(id)) {
            return true;
         }
      }
      return false;
   }

   /** The enabled-tools setting with tool id switched on or off (a blank setting enables every tool). */
   public static String setEnabled(String enabledTools, String id, boolean enabled) {
      List<String> ids = new java.util.ArrayList<>();
      for (Label command : COMMANDS) {
         if (command.id.equals(id) ? enabled : isEnabled(enabledTools, command.id)) {
            ids.add(command.id);
         }
      }
      return String.join(",", ids);
   }
}
