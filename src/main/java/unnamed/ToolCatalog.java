package unnamed;

import java.util.List;

/**
 * The tool catalogue: every tool the module can offer the LLM, in display order, and the check of
 * the enabled-tools setting (a list of tool ids separated by commas or blanks; blank enables every
 * tool). ToolRunner runs them in the assistant's process.
 */
public final class ToolCatalog {
   /** The parameters of a switch tool. */
   private static final String ON = "enabled*:boolean:true 打开，false 关闭";

   public static final Tool wifi = new Tool("wifi", "WLAN", "打开或关闭 WLAN", ON);
   public static final Tool mobileData = new Tool("mobile_data", "移动数据", "打开或关闭移动数据", ON);
   public static final Tool airplaneMode = new Tool("airplane_mode", "飞行模式", "打开或关闭飞行模式", ON);
   public static final Tool nfc = new Tool("nfc", "NFC", "打开或关闭 NFC", ON);
   public static final Tool dnd = new Tool("dnd", "勿扰模式", "打开或关闭勿扰模式", ON);
   public static final Tool bluetooth = new Tool("bluetooth", "蓝牙", "打开或关闭蓝牙", ON);
   public static final Tool ringer = new Tool("ringer", "响铃模式", "把手机设为静音、振动或响铃", "mode*:string:silent（静音）、vibrate（振动）或 normal（响铃）");
   public static final Tool flashlight = new Tool("flashlight", "手电筒", "打开或关闭手电筒", ON);
   public static final Tool darkMode = new Tool("dark_mode", "深色模式", "打开或关闭深色模式", ON);
   public static final Tool autoRotate = new Tool("auto_rotate", "自动旋转", "打开或关闭屏幕自动旋转", ON);
   public static final Tool autoBrightness = new Tool("auto_brightness", "自动亮度", "打开或关闭自动亮度", ON);
   public static final Tool powerSave = new Tool("power_save", "省电模式", "打开或关闭省电模式", ON);
   public static final Tool location = new Tool("location", "位置", "获取手机当前的位置，或开关定位", "enabled:boolean:填写时打开（true）或关闭（false）定位，不填则获取当前位置");
   public static final Tool brightness = new Tool("brightness", "屏幕亮度", "调节屏幕亮度", "level*:integer:亮度，0 到 255");
   public static final Tool volume = new Tool("volume", "音量", "调节媒体音量", "level*:integer:音量级别，0 到最大级别");
   public static final Tool clipboard = new Tool("clipboard", "剪贴板", "读取或写入剪贴板文本", "text:string:要写入的文本，不填则读取剪贴板");
   public static final Tool openApp = new Tool("open_app", "打开应用", "按名称打开已安装的应用", "name*:string:应用名称");
   public static final Tool sendMessage = new Tool("send_message", "发消息", "给联系人发短信", "contact*:string:联系人姓名|text*:string:短信内容");
   public static final Tool call = new Tool("call", "打电话", "拨打联系人的电话", "contact*:string:联系人姓名");
   public static final Tool alarm = new Tool("alarm", "闹钟", "设置闹钟", "hour*:integer:时，0 到 23|minute:integer:分");
   public static final Tool timer = new Tool("timer", "计时器", "开始倒计时", "seconds*:integer:倒计时的秒数");
   public static final Tool calendar = new Tool("calendar", "日程", "添加日程提醒", "title*:string:日程标题|begin*:string:开始时间，格式 yyyy-MM-dd HH:mm");
   public static final Tool webSearch = new Tool("web_search", "网页搜索", "用浏览器搜索关键词", "query*:string:搜索的关键词");
   public static final Tool battery = new Tool("battery", "电量", "查询电量和是否在充电", "");
   public static final Tool screenshot = new Tool("screenshot", "截屏", "截取当前屏幕，存入截图目录", "");
   public static final Tool media = new Tool("media", "媒体播放", "播放、暂停或切换媒体", "action*:string:play、pause、play_pause、next、previous 或 stop");
   public static final Tool memory = new Tool("memory", "个性化录入", "记住用户说过的偏好与事实", "content*:string:要记住的内容");
   public static final Tool xiaoai = new Tool("xiaoai", "小爱指令", "把一条指令交给小爱原生执行", "command*:string:交给小爱执行的指令原话");
   public static final Tool uiAuto = new Tool("ui_auto", "界面操作", "按下返回、主页等按键，或点按屏幕上的坐标", "key:string:按键名，如 back、home、app_switch，不填则点按坐标|x:integer:点按的横坐标|y:integer:点按的纵坐标");

   /** The catalogue's key set (the ids), for counting enabled tools. */
   public static final ShellKeys keys = new ShellKeys();

   private static final List<Tool> COMMANDS = List.of(wifi, mobileData, airplaneMode, nfc, dnd, bluetooth, ringer, flashlight, darkMode, autoRotate, autoBrightness, powerSave, location, brightness, volume, clipboard, openApp, sendMessage, call, alarm, timer, calendar, webSearch, battery, screenshot, media, memory, xiaoai, uiAuto);

   private ToolCatalog() {
   }

   public static List<Tool> commands() {
      return COMMANDS;
   }

   /**
    * Whether the personalization tool (memory) is enabled by the given enabled-tools setting.
    */
   public static boolean isEnabled(String enabledTools) {
      return isEnabled(enabledTools, memory.id);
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

   /** The enabled-tools setting with tool id switched on or off: blank when all are on, NONE when none is. */
   public static String setEnabled(String enabledTools, String id, boolean enabled) {
      List<String> ids = new java.util.ArrayList<>();
      for (Tool command : COMMANDS) {
         if (command.id.equals(id) ? enabled : isEnabled(enabledTools, command.id)) {
            ids.add(command.id);
         }
      }
      return ids.size() == COMMANDS.size() ? "" : ids.isEmpty() ? StringSettingCallback.NONE : String.join(",", ids);
   }
}
