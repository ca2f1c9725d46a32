package unnamed;

import java.io.Serializable;

public final class TimestampHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        return text;
    }
}
