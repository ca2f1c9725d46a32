package unnamed;

import android.util.Log;

/**
 * String and hash helpers that data classes share: the 31-multiplier hash steps of their
 * hashCode, the string builders of their toString, and error logging.
 */
public final class JoinHelper {
   private JoinHelper() {
   }

   /** One hash step: adds the string's hash (0 for null) to acc, then multiplies. */
   public static int hashWithString(int acc, int multiplier, String value) {
      return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
   }

   public static int hashWithLong(long value, int acc, int multiplier) {
      return (acc + Long.hashCode(value)) * multiplier;
   }

   public static int hashWithBoolean(int acc, int multiplier, boolean value) {
      return (acc + Boolean.hashCode(value)) * multiplier;
   }

   public static int hashStep(float value, int acc, int multiplier) {
      return (acc + Float.hashCode(value)) * multiplier;
   }

   /** A builder that starts with the parts in order. */
   public static StringBuilder builderOf(String... parts) {
      return appendFields(new StringBuilder(), parts);
   }

   public static StringBuilder appendFields(StringBuilder builder, String... parts) {
      for (String part : parts) {
         builder.append(part);
      }
      return builder;
   }

   public static void logError(String message, Throwable error, String tag) {
      Log.e(tag, message + error, error);
   }
}
