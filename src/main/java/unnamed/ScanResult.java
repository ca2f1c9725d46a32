/*
 * Mutable record of one package's scan data: label, data and cache sizes, three status codes,
 * counts and a sorted index.
 */
package unnamed;

import java.util.TreeMap;

public final class ScanResult {
   public String packageName;
   public String label;
   public long dataSize;
   public long cacheSize;
   public int state;
   public int status;
   public int level;
   public int[] counts;
   public TreeMap index;
}
