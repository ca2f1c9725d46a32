package unnamed;

import java.util.Objects;

/**
 * Identifies the assistant APK a dex scan ran on: its path, version code, last-modified time and
 * length. A cached scan is only worth keeping for the same APK.
 */
public final class ApkInfo {
   public final String apkPath;
   public final long appVersionCode;
   public final long apkLastModified;
   public final long apkLength;

   public ApkInfo(String apkPath, long appVersionCode, long apkLastModified, long apkLength) {
      this.apkPath = apkPath;
      this.appVersionCode = appVersionCode;
      this.apkLastModified = apkLastModified;
      this.apkLength = apkLength;
   }

   /** A path is named and the file was seen (modified time and length above zero). */
   public boolean isValid() {
      return apkPath != null && !apkPath.trim().isEmpty() && appVersionCode >= 0 && apkLastModified > 0 && apkLength > 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ApkInfo)) {
         return false;
      }
      ApkInfo that = (ApkInfo) other;
      return appVersionCode == that.appVersionCode && apkLastModified == that.apkLastModified
            && apkLength == that.apkLength && Objects.equals(apkPath, that.apkPath);
   }

   @Override
   public int hashCode() {
      return Objects.hash(apkPath, appVersionCode, apkLastModified, apkLength);
   }
}
