package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class RequestQueue {
    public ItemVector requests;

    /**
     * A start of 0 and an end equal to start pass both checks, giving an empty range.
     */
    public final IndexRange addRange(int start, int end) {
        IndexRange indexRange = new IndexRange();
        indexRange.start = start;
        indexRange.end = end;
        if (start < 0) {
            Errors.illegalArgument("negative start index");
        }
        if (end < start) {
            Errors.illegalArgument("end index greater than start");
        }
        // The fence orders the start and end stores before the range becomes reachable through
        // requests.
        VarHandle.storeStoreFence();
        this.requests.add(indexRange);
        return indexRange;
    }

    public final void cancelAll(CancellationException cancellationException) {
        ItemVector vector = this.requests;
        int size = vector.count;
        // Cancelling is expected to remove entries from requests, as the count check below
        // requires. Working from a snapshot keeps indexes stable while the vector shrinks.
        Request[] requestArr = new Request[size];
        for (int index = 0; index < size; index++) {
            requestArr[index] = ((RequestEntry) vector.entries[index]).request;
        }
        for (int index = 0; index < size; index++) {
            requestArr[index].cancel(cancellationException);
        }
        // Any entry still present after every cancel is reported as a state failure.
        if (vector.count != 0) {
            Errors.illegalState("uncancelled requests present");
        }
    }

    public final void resumeAll() {
        ItemVector vector = this.requests;
        IntRange intRange = RangeKit.range(0, vector.count);
        int index = intRange.getFirst();
        int last = intRange.getLast();
        // Indexes run from first to last inclusive. An empty range skips the loop.
        if (index <= last) {
            while (true) {
                ((RequestEntry) vector.entries[index]).request.complete(Unit.INSTANCE);
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Entries are completed in order, and the vector is cleared only afterwards.
        vector.clear();
    }
}
