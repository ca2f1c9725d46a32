package unnamed;

import kotlin.text.StringsKt;

/** String helpers the code calls (Kotlin's kotlin.text functions, and a log truncation). */
public final class StringTrimmer {
   private StringTrimmer() {
   }

   /** True when the text is empty or only whitespace. */
   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   /** The text cut to at most max characters, with "…" added when something was cut. */
   public static String truncate(String text, int max) {
      return text.length() <= max ? text : text.substring(0, max) + "…";
   }

   /** The first max characters of the text (all of it when shorter). */
   public static String take(String text, int max) {
      return StringsKt.take(text, max);
   }

   /** The text without leading and trailing whitespace. */
   public static CharSequence trim(CharSequence text) {
      return StringsKt.trim(text);
   }

   /** Index of the first of chars at or after start, or -1. */
   public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
      return StringsKt.indexOfAny(text, chars, start, ignoreCase);
   }

   /**
    * Index of needle at or after start, or -1. Bits of defaults stand for arguments left at their
    * default: 0x2 start (0), 0x4 ignoreCase (false).
    */
   public static int indexOf(CharSequence text, String needle, int start, boolean ignoreCase, int defaults) {
      return StringsKt.indexOf(text, needle, (defaults & 2) != 0 ? 0 : start, (defaults & 4) == 0 && ignoreCase);
   }

   /** Whether length characters of text at offset equal those of other at otherOffset. */
   public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length,
         boolean ignoreCase) {
      return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
   }
}
