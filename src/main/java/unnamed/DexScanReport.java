package unnamed;

/**
 * A finished dex scan as ConfigBridge.reportDexSymbols sends it: the result, how long the scan took
 * in milliseconds, where the result came from (for example a fresh scan or the cache), and the
 * artifact kept for reuse (null when none).
 */
public final class DexScanReport {
   public final DexScanResult result;
   public final long duration;
   public final String source;
   public final DexArtifact artifact;

   public DexScanReport(DexScanResult result, long duration, String source, DexArtifact artifact) {
      this.result = result;
      this.duration = duration;
      this.source = source;
      this.artifact = artifact;
   }
}
