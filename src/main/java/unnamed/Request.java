package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * A waiting request: it is either completed or cancelled.
 */
public interface Request {
    void cancel(CancellationException cause);

    void complete(Unit unit);
}
