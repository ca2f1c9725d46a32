package unnamed;

import java.util.List;

/**
 * A newer version on offer: its name, download size (0 or less when unknown), the page to open
 * and the feature list the update dialog shows.
 */
public final class UpdateInfo {
   public final String versionName;
   public final long sizeBytes;
   public final String url;
   public final List<FeatureEntry> features;

   public UpdateInfo(String versionName, long sizeBytes, String url, List<FeatureEntry> features) {
      this.versionName = versionName;
      this.sizeBytes = sizeBytes;
      this.url = url;
      this.features = List.copyOf(features);
   }
}
