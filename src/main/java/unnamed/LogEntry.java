/*
 * Holds one immutable activity log entry with value semantics. equals compares all seven fields,
 * hashCode folds the same fields in the same order with multiplier 31, and toString prints them in
 * a LogEntry(...) form.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LogEntry {
   public static final int UNSET;
   public final long id;
   public final long time;
   public final String type;
   public final String title;
   public final String detail;
   public final long durationMs;
   public final boolean ok;

   static {
      UNSET = 0;
      // Known entry types.
      CollectionsKt.listOf(new String[]{"CHAT", "TOOL", "ERROR"});
   }

   public LogEntry(long id, long time, String type, String title, String detail, long durationMs, boolean ok) {
      this.id = id;
      this.time = time;
      this.type = type;
      this.title = title;
      this.detail = detail;
      this.durationMs = durationMs;
      this.ok = ok;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are checked in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      }

      if (!(other instanceof LogEntry)) {
         return false;
      }

      LogEntry that = (LogEntry) other;
      if (this.id != that.id) {
         return false;
      }

      if (this.time != that.time) {
         return false;
      }

      if (!ComposeUtil.objectsEqual(this.type, that.type)) {
         return false;
      }

      if (!ComposeUtil.objectsEqual(this.title, that.title)) {
         return false;
      }

      if (!ComposeUtil.objectsEqual(this.detail, that.detail)) {
         return false;
      }

      if (this.durationMs != that.durationMs) {
         return false;
      }

      return this.ok == that.ok;
   }

   @Override
   public final int hashCode() {
      // Seeds with the id hash times 31, then folds in time, type, title, detail and durationMs
      // through the helpers with multiplier 31. ok's hash is added last without a further
      // multiply.
      int result = Long.hashCode(this.id) * 31;
      result = JoinHelper.hashWithLong(this.time, result, 31);
      result = JoinHelper.hashWithString(result, 31, this.type);
      result = JoinHelper.hashWithString(result, 31, this.title);
      result = JoinHelper.hashWithString(result, 31, this.detail);
      result = JoinHelper.hashWithLong(this.durationMs, result, 31);
      return Boolean.hashCode(this.ok) + result;
   }

   @Override
   public final String toString() {
      // Produces text such as LogEntry(id=1, time=..., type=CHAT, title=..., detail=...,
      // durationMs=5, ok=true).
      StringBuilder builder = new StringBuilder("LogEntry(id=");
      builder.append(this.id).append(", time=").append(this.time).append(", type=").append(this.type);
      JoinHelper.appendFields(builder, ", title=", this.title, ", detail=", this.detail);
      return builder.append(", durationMs=").append(this.durationMs).append(", ok=").append(this.ok).append(")").toString();
   }
}
