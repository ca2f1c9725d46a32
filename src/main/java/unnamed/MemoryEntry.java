/*
 * Holds one stored memory as an immutable value. Equality and hashing cover every field, so an
 * edited copy of a memory never equals its old copy.
 */
package unnamed;

import java.util.Objects;

/** One row of the memories table, as the memory screen shows it. */
public final class MemoryEntry {
   public final long id;
   public final String content;
   /** "AUTO" or "MANUAL". */
   public final String source;
   public final long createdAt;
   public final long updatedAt;

   public MemoryEntry(long id, String content, String source, long createdAt, long updatedAt) {
      this.id = id;
      this.content = content;
      this.source = source;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MemoryEntry)) {
         return false;
      }
      MemoryEntry that = (MemoryEntry) other;
      // Equal only when all five fields match. For example, the same id with new content or a
      // later updatedAt counts as a different entry.
      return id == that.id && createdAt == that.createdAt && updatedAt == that.updatedAt
            && Objects.equals(content, that.content) && Objects.equals(source, that.source);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, content, source, createdAt, updatedAt);
   }
}
