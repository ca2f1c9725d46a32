/*
 * Releases payload through host on release or abandon, and does nothing on retain, so both fields
 * must be set first.
 */
package unnamed;

public final class CallbackBridge implements RetainObserver {
    public PayloadHost host;
    public Payload payload;

    @Override
    public final void onRetain() {
    }

    @Override
    public final void onRelease() {
        host.release(payload);
    }

    @Override
    public final void onAbandon() {
        host.release(payload);
    }
}
