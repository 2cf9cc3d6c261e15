/*
 * Reports onClose to AdManager's shared relay while holding its lock, and drops anything the
 * callback throws.
 */
package androidx.appcompat.mad.ads;

public final class CloseAdRunnable implements Runnable {
    @Override
    public final void run() {
        AdManager.AdEventRelay adEventRelay = AdManager.relay;
        synchronized (adEventRelay) {
            try {
                adEventRelay.onClose();
            } catch (Throwable ignored) {
            }
            return;
        }
    }
}
