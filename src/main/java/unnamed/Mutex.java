package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A mutual-exclusion lock that remembers its owner. OWNER updates the owner field; unlock(owner)
 * unlocks (a null owner unlocks whoever holds it, a wrong owner throws).
 */
public final class Mutex {
   public static final AtomicReferenceFieldUpdater<Mutex, Object> OWNER = AtomicReferenceFieldUpdater.newUpdater(Mutex.class, Object.class, "owner");
   private static final Object NO_OWNER = new Object();

   private final Semaphore permits = new Semaphore(1);
   private volatile Object owner = NO_OWNER;
   private volatile boolean locked;

   /** Takes the lock for owner (null for an anonymous owner) if it is free; true when taken. */
   public boolean tryLock(Object owner) {
      if (!permits.tryAcquire()) {
         return false;
      }
      locked = true;
      OWNER.set(this, owner == null ? NO_OWNER : owner);
      return true;
   }

   public boolean isLocked() {
      return locked;
   }

   /** Unlocks; owner null unlocks whoever holds the lock. */
   public void unlock(Object owner) {
      if (!locked) {
         throw new IllegalStateException("This mutex is not locked");
      }
      Object holder = this.owner;
      if (owner != null && holder != null && holder != NO_OWNER && holder != owner) {
         throw new IllegalStateException("This mutex is locked by " + holder + ", but " + owner + " is expected");
      }
      OWNER.set(this, NO_OWNER);
      locked = false;
      permits.release();
   }
}
