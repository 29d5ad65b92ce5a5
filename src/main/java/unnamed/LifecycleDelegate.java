/*
 * Relays overlay open and close events first to an optional next listener and then to the host's
 * handler, so the chained listener always sees an event before the host reacts. Pause and resume
 * are received and dropped.
 */
package unnamed;

public final class LifecycleDelegate implements OverlayListener {
    public OverlayListener next;
    public OverlayHost delegate;

    public LifecycleDelegate(OverlayHost delegate, OverlayListener next) {
        this.delegate = delegate;
        this.next = next;
    }

    @Override
    public final void onOpened() {
        // Read once into a local so the null check and the call use the same reference.
        OverlayListener next = this.next;
        if (next != null) {
            next.onOpened();
        }
        this.delegate.handleOpened();
    }

    @Override
    public final void onClosed() {
        OverlayListener next = this.next;
        if (next != null) {
            next.onClosed();
        }
        this.delegate.handleClosed();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
