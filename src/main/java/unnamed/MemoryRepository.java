package unnamed;

/** Where the memories are kept: DATABASE_OPENER opens the process's MemoryDatabase. */
public final class MemoryRepository {
   public static final DatabaseOpener DATABASE_OPENER = MemoryDatabase::get;

   private MemoryRepository() {
   }
}
