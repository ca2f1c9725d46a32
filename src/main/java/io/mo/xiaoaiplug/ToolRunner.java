package io.mo.xiaoaiplug;

import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.icu.text.Transliterator;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ToolCatalog;
import unnamed.ConfigBridge;
import unnamed.DispatchFunction;
import unnamed.Tool;
import unnamed.LocationGeocodeListener;
import unnamed.MultiActionTask;
import unnamed.SettingsData;
import unnamed.ShellPolicy;
import unnamed.SwitchedSupplier;
import unnamed.ValueConverter;

/**
 * Runs the tool catalogue's entries (ToolCatalog) in the assistant's process for one answer:
 * switches and the like as preset shell commands under the shell policy, the rest through Android's
 * API. With policy any the LLM also gets one free shell command; with off no command runs.
 */
final class ToolRunner {
   /** The free shell command, offered under policy any. */
   static final Tool SHELL = new Tool("shell", "shell 命令", "执行一条任意的 shell 命令，返回它的输出", "command*:string:要执行的命令");
   /** A call the model writes in its text when the tools are not sent natively. */
   static final Pattern MARKER = Pattern.compile("<tool name=\"(\\w+)\">(.*?)</tool>", Pattern.DOTALL);

   final HookEntry entry;
   final SettingsData settings;
   /** What this answer offers the LLM: a call of any other tool is refused. */
   final List<Tool> tools;

   ToolRunner(HookEntry entry, SettingsData settings, List<Tool> tools) {
      this.entry = entry;
      this.settings = settings;
      this.tools = tools;
   }

   /** The tools the settings offer: the enabled catalogue entries, and SHELL under policy any. */
   static List<Tool> offered(SettingsData settings) {
      List<Tool> tools = new ArrayList<>();
      for (Object tool : (List<?>) new SwitchedSupplier(24).invoke()) {
         if (ToolCatalog.isEnabled(settings.enabledTools, ((Tool) tool).id)) {
            tools.add((Tool) tool);
         }
      }
      if (ShellPolicy.parse(settings.shellPolicy) == ShellPolicy.ANY) {
         tools.add(SHELL);
      }
      return tools;
   }

   /** The system prompt's part that describes the tools and the markers of a call and of its result. */
   static String markerPrompt(List<Tool> tools) {
      StringBuilder out = new StringBuilder("\n\n你可以调用下列工具：在回答里写 <tool name=\"工具名\">{JSON 参数}</tool>，"
            + "结果会以 <tool_result name=\"工具名\">结果</tool_result> 发回给你。\n");
      for (Tool tool : tools) {
         out.append("- ").append(tool.id).append("：").append(tool.summary).append("，参数 ").append(tool.schema()).append('\n');
      }
      return out.toString();
   }

   /** Runs the calls marked in text; returns their results, marked, or null when there is none. */
   String runMarked(String text) {
      Matcher call = MARKER.matcher(text);
      StringBuilder out = new StringBuilder();
      while (call.find()) {
         out.append("<tool_result name=\"").append(call.group(1)).append("\">").append(run(call.group(1), call.group(2)))
               .append("</tool_result>\n");
      }
      return out.length() == 0 ? null : out.toString();
   }

   /** Runs one call (arguments: a JSON object or its text); returns what it reports to the LLM, failures included. */
   String run(String name, Object arguments) {
      long started = System.currentTimeMillis();
      String result;
      try {
         String text = arguments == null ? "" : arguments.toString().trim();
         JSONObject args = new JSONObject(text.isEmpty() ? "{}" : text);
         if (tools.stream().noneMatch(tool -> tool.id.equals(name))) {
            result = "没有这个工具，或它未启用：" + name;
         } else if (McpTools.offers(name)) {
            result = McpTools.call(name, args);
         } else {
            String command = name.equals(SHELL.id) ? args.getString("command") : command(name, args);
            result = command != null ? shell(command) : api(name, args);
         }
      } catch (Throwable e) {
         result = "工具 " + name + " 执行失败：" + e;
      }
      Log.i(HookEntry.TAG, "[tool] " + name + " " + arguments + " -> " + result);
      HookReports.tool(entry.context, name, arguments, result, started);
      return result;
   }

   /** An entry's preset shell command for its arguments, or null when it runs through Android's API. */
   static String command(String name, JSONObject args) throws JSONException {
      // DispatchFunction 25-29 and ValueConverter 0-4 give the commands of these switches, in this order.
      int kind = List.of("wifi", "mobile_data", "airplane_mode", "nfc", "dnd").indexOf(name);
      if (kind >= 0) {
         return (String) new DispatchFunction(25 + kind).invoke(args.getBoolean("enabled"));
      }
      kind = List.of("dark_mode", "auto_rotate", "auto_brightness", "power_save", "location").indexOf(name);
      if (kind >= 0 && args.has("enabled")) {
         return (String) new ValueConverter(kind).invoke(args.getBoolean("enabled"));
      }
      switch (name) {
         case "bluetooth":
            return "svc bluetooth " + (args.getBoolean("enabled") ? "enable" : "disable");
         case "brightness":
            return "settings put system screen_brightness " + args.getInt("level");
         case "screenshot":
            return "screencap -p /sdcard/Pictures/Screenshots/Screenshot_" + System.currentTimeMillis() + ".png";
         case "media":
            return "input keyevent " + keyCode("MEDIA_" + args.getString("action"));
         case "ui_auto":
            return args.has("key") ? "input keyevent " + keyCode(args.getString("key"))
                  : "input tap " + args.getInt("x") + " " + args.getInt("y");
         default:
            return null;
      }
   }

   /** The key code of a key name such as back or media_next (0 for an unknown name). */
   private static int keyCode(String name) {
      return KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase(Locale.ROOT));
   }

   /** Runs a command under the shell policy: refused when it is off. */
   String shell(String command) throws InterruptedException {
      if (ShellPolicy.parse(settings.shellPolicy) == ShellPolicy.OFF) {
         return "设置里已禁止执行命令：" + command;
      }
      return shell(command, false);
   }

   /** Runs a command with su, then (unless rootOnly) with sh when su fails; returns its output or why it failed. */
   static String shell(String command, boolean rootOnly) throws InterruptedException {
      String failure = null;
      for (String program : rootOnly ? List.of("su") : List.of("su", "sh")) {
         try {
            Process process = new ProcessBuilder(program, "-c", command).redirectErrorStream(true).start();
            // Nothing is typed in: a su that asks for a password fails instead of waiting.
            process.getOutputStream().close();
            // The output is read beside the wait, so a command that runs on is ended after 10 s.
            FutureTask<String> reader = new FutureTask<>(() -> {
               try (InputStream in = process.getInputStream()) {
                  return HookEntry.readAll(in).trim();
               }
            });
            new Thread(reader, "shell-output").start();
            if (!process.waitFor(10, TimeUnit.SECONDS)) {
               process.destroyForcibly();
               return "命令超时：" + command;
            }
            String output;
            try {
               output = reader.get();
            } catch (ExecutionException e) {
               throw new IOException(e.getCause());
            }
            int exit = process.exitValue();
            if (exit == 0) {
               return "已执行：" + command + (output.isEmpty() ? "" : "，输出：" + output);
            }
            failure = "命令失败（" + program + "，退出码 " + exit + "）：" + command + (output.isEmpty() ? "" : "，输出：" + output);
         } catch (IOException e) {
            failure = "无法执行 " + program + "：" + e.getMessage();
         }
      }
      return failure;
   }

   /** An entry that runs through Android's API. */
   private String api(String name, JSONObject args) throws Exception {
      Context ctx = entry.context;
      AudioManager audio = ctx.getSystemService(AudioManager.class);
      switch (name) {
         case "clipboard": {
            boolean write = args.has("text");
            MultiActionTask task = new MultiActionTask(write ? 23 : 24);
            task.first = ctx.getSystemService(ClipboardManager.class);
            task.second = write ? args.getString("text") : ctx;
            return String.valueOf(entry.onMain(task));
         }
         case "xiaoai": {
            MultiActionTask task = new MultiActionTask(12);
            task.first = entry;
            task.second = args.getString("command");
            return String.valueOf(entry.onMain(task));
         }
         case "location":
            return location(ctx);
         case "ringer":
            // The index is the ringer mode: RINGER_MODE_SILENT 0, VIBRATE 1, NORMAL 2.
            audio.setRingerMode(List.of("silent", "vibrate", "normal").indexOf(args.getString("mode")));
            return "响铃模式已设为 " + args.getString("mode");
         case "flashlight": {
            CameraManager camera = ctx.getSystemService(CameraManager.class);
            for (String id : camera.getCameraIdList()) {
               if (Boolean.TRUE.equals(camera.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                  camera.setTorchMode(id, args.getBoolean("enabled"));
                  return "手电筒已" + (args.getBoolean("enabled") ? "打开" : "关闭");
               }
            }
            return "这台手机没有闪光灯";
         }
         case "volume": {
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, args.getInt("level"))), AudioManager.FLAG_SHOW_UI);
            return "媒体音量已调到 " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + "/" + max;
         }
         case "battery": {
            BatteryManager battery = ctx.getSystemService(BatteryManager.class);
            return "电量 " + battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%，"
                  + (battery.isCharging() ? "正在充电" : "未在充电");
         }
         case "open_app": {
            PackageManager packages = ctx.getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo app : packages.queryIntentActivities(launcher, 0)) {
               String label = String.valueOf(app.loadLabel(packages));
               if (label.contains(args.getString("name"))) {
                  return start(ctx, packages.getLaunchIntentForPackage(app.activityInfo.packageName), "已打开 " + label);
               }
            }
            return "没有找到应用：" + args.getString("name");
         }
         case "alarm":
            return start(ctx, new Intent(AlarmClock.ACTION_SET_ALARM).putExtra(AlarmClock.EXTRA_HOUR, args.getInt("hour"))
                  .putExtra(AlarmClock.EXTRA_MINUTES, args.optInt("minute")).putExtra(AlarmClock.EXTRA_SKIP_UI, true),
                  String.format(Locale.ROOT, "已设 %d:%02d 的闹钟", args.getInt("hour"), args.optInt("minute")));
         case "timer":
            return start(ctx, new Intent(AlarmClock.ACTION_SET_TIMER).putExtra(AlarmClock.EXTRA_LENGTH, args.getInt("seconds"))
                  .putExtra(AlarmClock.EXTRA_SKIP_UI, true), "已开始 " + args.getInt("seconds") + " 秒倒计时");
         case "calendar": {
            long begin = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(args.getString("begin")).getTime();
            return start(ctx, new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                  .putExtra(CalendarContract.Events.TITLE, args.getString("title"))
                  .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin), "已打开新日程：" + args.getString("title"));
         }
         case "web_search":
            return start(ctx, new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, args.getString("query")),
                  "已在浏览器搜索：" + args.getString("query"));
         case "send_message":
         case "call": {
            String contact = args.getString("contact");
            String number = number(ctx, contact);
            if (number == null) {
               return "通讯录里没有找到：" + contact;
            }
            if (name.equals("call")) {
               return start(ctx, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)), "正在呼叫 " + contact + "（" + number + "）");
            }
            ctx.getSystemService(SmsManager.class).sendTextMessage(number, null, args.getString("text"), null, null);
            return "已给 " + contact + "（" + number + "）发短信：" + args.getString("text");
         }
         case "memory":
            return remember(args);
         default:
            return "未知工具：" + name;
      }
   }

   /** Starts the intent's activity in a new task; returns the report. */
   private static String start(Context ctx, Intent intent, String report) {
      ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return report;
   }

   /**
    * The number of the contact of that name: the same name, or the same in Latin letters through
    * SwitchedSupplier 28's Han-Latin transliterator (张三 finds Zhang San).
    */
   private static String number(Context ctx, String name) {
      Transliterator latin = (Transliterator) new SwitchedSupplier(28).invoke();
      try (Cursor rows = ctx.getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
         while (rows != null && rows.moveToNext()) {
            if (name.equals(rows.getString(0)) || latin != null && latin(latin, name).equals(latin(latin, rows.getString(0)))) {
               return rows.getString(1);
            }
         }
      }
      return null;
   }

   private static String latin(Transliterator latin, String text) {
      return latin.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
   }

   /** The memory tool (个性化录入): stores the fact in the app's memories through the config provider. */
   String remember(JSONObject arguments) throws JSONException {
      String content = arguments.getString("content");
      Bundle stored = ConfigBridge.call(entry.context, "add_memory", content, null);
      return stored != null && stored.getBoolean("ok") ? "已记住：" + content : "记忆保存失败：设置应用无法访问";
   }

   /** The current place: last known fix, turned into an address by the geocoder when it can. */
   private static String location(Context ctx) throws InterruptedException {
      LocationManager manager = ctx.getSystemService(LocationManager.class);
      Location best = null;
      if (manager != null) {
         for (String provider : manager.getProviders(true)) {
            try {
               Location fix = manager.getLastKnownLocation(provider);
               if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                  best = fix;
               }
            } catch (SecurityException e) {
               return "没有定位权限";
            }
         }
      }
      if (best == null) {
         return "暂时无法获取位置（没有可用的定位结果）";
      }
      String coordinates = String.format(Locale.ROOT, "%.5f,%.5f", best.getLatitude(), best.getLongitude());
      if (!Geocoder.isPresent() || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
         return "当前位置坐标：" + coordinates;
      }
      LocationGeocodeListener listener = new LocationGeocodeListener();
      listener.result = new AtomicReference<>();
      listener.latch = new CountDownLatch(1);
      new Geocoder(ctx, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1, listener);
      listener.latch.await(5, TimeUnit.SECONDS);
      Object address = listener.result.get();
      return address != null ? "当前位置：" + address + "（" + coordinates + "）" : "当前位置坐标：" + coordinates;
   }
}
