/*
 * Immutable record of a package name with its app, data and cache sizes as longs, compared and
 * hashed by value across all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppSize {
   public final String packageName;
   public final long appSize;
   public final long dataSize;
   public final long cacheSize;

   public AppSize(String packageName, long appSize, long dataSize, long cacheSize) {
      this.packageName = packageName;
      this.appSize = appSize;
      this.dataSize = dataSize;
      this.cacheSize = cacheSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppSize)) {
         return false;
      } else {
         AppSize size = (AppSize) other;
         // Fields are compared in declaration order and the first mismatch ends the check. The
         // name comparison accepts two nulls as equal.
         if (!Intrinsics.areEqual(this.packageName, size.packageName)) {
            return false;
         } else if (this.appSize != size.appSize) {
            return false;
         } else if (this.dataSize != size.dataSize) {
            return false;
         } else {
            return this.cacheSize == size.cacheSize;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The name's hash is scaled by 31. appSize and dataSize are then folded in by
      // HashMix.combine with the same factor, and cacheSize's hash is added last. A null
      // packageName passes equals but throws NullPointerException here.
      int hash = this.packageName.hashCode() * 31;
      int withApp = HashMix.combine(this.appSize, hash, 31);
      int withData = HashMix.combine(this.dataSize, withApp, 31);
      return Long.hashCode(this.cacheSize) + withData;
   }

   @Override
   public final String toString() {
      return "AppSize(pkg=" + this.packageName + ", app=" + this.appSize + ", data=" + this.dataSize + ", cache=" + this.cacheSize + ")";
   }
}
