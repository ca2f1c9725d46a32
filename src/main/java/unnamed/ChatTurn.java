package unnamed;

/**
 * Value holder for one conversation turn: its key, text, creation time and two flags. equals
 * compares all five fields, hashCode mixes the same five, and toString prints them as a Turn(...)
 * line.
 */
public final class ChatTurn {
    public String key;
    public boolean started;
    public long createdAt;
    public boolean owned;
    public String text;

    @Override
    public final boolean equals(Object other) {
        // Identity check returns early, before the field-by-field comparison.
        if (this == other) {
            return true;
        }
        boolean equal;
        check:
        {
            // null and non-ChatTurn arguments fail this test and end as unequal.
            if (other instanceof ChatTurn) {
                ChatTurn turn = (ChatTurn) other;
                // A turn is equal only if all five fields match; the key and text strings go
                // through ComposeUtil.objectsEqual.
                if (ComposeUtil.objectsEqual(this.key, turn.key) && ComposeUtil.objectsEqual(this.text, turn.text) && this.createdAt == turn.createdAt && this.owned == turn.owned && this.started == turn.started) {
                    equal = true;
                    break check;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, so equal turns hash alike.
        int result = JoinHelper.hashWithString(java.util.Objects.hashCode(this.key) * 31, 31, this.text);
        // The started flag is added last, after the time and owned flag have been folded into the
        // running hash.
        return Boolean.hashCode(this.started) + JoinHelper.hashWithBoolean(JoinHelper.hashWithLong(this.createdAt, result, 31), 31, this.owned);
    }

    @Override
    public final String toString() {
        String key = this.key;
        String text = this.text;
        long createdAt = this.createdAt;
        boolean owned = this.owned;
        boolean started = this.started;
        // builderOf seeds the text with the key and text segments, and the remaining fields are
        // appended in declaration order.
        StringBuilder builder = JoinHelper.builderOf("Turn(key=", key, ", text=", text, ", createdAt=");
        builder.append(createdAt);
        builder.append(", owned=");
        builder.append(owned);
        builder.append(", started=");
        builder.append(started);
        builder.append(")");
        return builder.toString();
    }
}
