package io.mo.xiaoaiplug;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.UUID;
import java.util.regex.Pattern;

import unnamed.ApkInfo;
import unnamed.ComposeHelpers;
import unnamed.ConfigBridge;
import unnamed.DexArtifact;
import unnamed.DexScanReport;
import unnamed.DexScanResult;

/**
 * What the hook side tells the settings app besides the settings: the activity log entries of the
 * turns (through ConfigBridge.reportLog, on the answering worker) and the dex scan report of a load.
 */
final class HookReports {
   /** How much of an answer its CHAT entry keeps. */
   static final int ANSWER_START = 200;
   /** Words of a tool's result that say it did not do its work. */
   private static final Pattern FAILED = Pattern.compile("失败|无法|禁止|未知工具|缺少|超时|没有这个工具|没有找到|尚未接入");

   private HookReports() {
   }

   /** Logs a finished answer: CHAT with the query and the answer's start, or ERROR with the failure. */
   static void answer(Context ctx, HookEntry.Reply reply, long started) {
      boolean ok = reply.error == null;
      String detail = ok ? reply.text : reply.error;
      ConfigBridge.reportLog(ctx, ok ? "CHAT" : "ERROR", reply.query, detail.substring(0, Math.min(detail.length(), ANSWER_START)),
            System.currentTimeMillis() - started, ok);
   }

   /** Logs a tool call: the tool, its arguments and its result. */
   static void tool(Context ctx, String name, Object arguments, String result, long started) {
      ConfigBridge.reportLog(ctx, "TOOL", name, "参数：" + arguments + "\n结果：" + result, System.currentTimeMillis() - started,
            !FAILED.matcher(result).find());
   }

   /**
    * The dex report of this load: the artifact the app keeps, when it was made on this same APK
    * (source "cache", its id the loaded one), else this load's scan (source "hook"), kept as a new
    * artifact when it is cacheable.
    */
   static DexScanReport dex(Context ctx, DexScanResult scan, long scanMillis) throws PackageManager.NameNotFoundException {
      long start = System.currentTimeMillis();
      File apkFile = new File(ctx.getApplicationInfo().sourceDir);
      long versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode();
      ApkInfo apk = new ApkInfo(apkFile.getPath(), versionCode, apkFile.lastModified(), apkFile.length());
      DexArtifact stored = ComposeHelpers.parseSnapshot(ConfigBridge.readDexArtifact(ctx), false);
      if (stored != null && stored.apk.equals(apk)) {
         return new DexScanReport(stored.result, System.currentTimeMillis() - start, "cache", stored);
      }
      DexArtifact artifact = scan.isCacheable() && apk.isValid() ? new DexArtifact(apk, scan, UUID.randomUUID().toString()) : null;
      return new DexScanReport(scan, scanMillis, "hook", artifact);
   }
}
