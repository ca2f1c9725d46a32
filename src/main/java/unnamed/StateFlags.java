/*
 * Two shared static AtomicBoolean flags, active and pending, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags {
  public static final AtomicBoolean active = new AtomicBoolean(false);
  public static final AtomicBoolean pending = new AtomicBoolean(false);
}
