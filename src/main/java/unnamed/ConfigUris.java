package unnamed;

import android.net.Uri;

public abstract class ConfigUris {
   public static final Uri contentUri;

   static {
      // Parsed once at class load and shared by every caller.
      contentUri = Uri.parse("content://io.mo.xiaoaiplug.config");
   }
}
