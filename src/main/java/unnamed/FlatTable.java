package unnamed;

import java.nio.ByteBuffer;

/**
 * A table in a flatbuffer: the buffer and the table's position in it. offset gives a field's
 * offset from the table's vtable, or 0 when the field is absent.
 */
public final class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
