package unnamed;

import android.content.ClipData;

/**
 * A clipboard entry: the ClipData the platform clipboard takes.
 */
public final class ClipboardEntry {
   public final ClipData clipData;

   public ClipboardEntry(ClipData clipData) {
      this.clipData = clipData;
   }
}
