/*
 * Defers one IntConsumer call: run passes the stored value to the stored consumer.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public IntConsumer consumer;
    public int value;

    @Override // java.lang.Runnable
    public final void run() {
        this.consumer.accept(this.value);
    }
}
