/*
 * Deferred lookup: invoking casts target to Table and returns its entry for key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongArgCall implements Function0 {

  public Lookup target;
  public long key;

  @Override
  public final Object invoke() {
    return ((Table) target).get(key);
  }
}
