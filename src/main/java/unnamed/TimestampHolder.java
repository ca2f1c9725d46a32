/*
 * A serializable mutable long whose toString is just the decimal value, so 42 gives "42".
 */
package unnamed;

import java.io.Serializable;

public final class TimestampHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
