/*
 * Summary of a byte count, a peak and a changed flag. merge adds the bytes through Offsets.plus,
 * keeps the larger peak and ORs the flags.
 */
package unnamed;

public final class SizeStats {
   public final long bytes;
   public final long peak;
   public final boolean changed;

   public SizeStats(long bytes, long peak, boolean changed) {
      this.bytes = bytes;
      this.peak = peak;
      this.changed = changed;
   }

   public final SizeStats merge(SizeStats other) {
      return new SizeStats(Offsets.plus(this.bytes, other.bytes), Math.max(this.peak, other.peak), this.changed || other.changed);
   }
}
