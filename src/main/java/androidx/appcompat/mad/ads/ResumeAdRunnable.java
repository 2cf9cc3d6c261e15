/*
 * Reports onShow to AdManager's shared relay under its lock and drops anything the callback
 * throws; MAdActivity posts it from onCreate.
 */
package androidx.appcompat.mad.ads;

public final class ResumeAdRunnable implements Runnable {
    @Override
    public final void run() {
        AdManager.AdEventRelay adEventRelay = AdManager.relay;
        synchronized (adEventRelay) {
            try {
                adEventRelay.onShow();
            } catch (Throwable ignored) {
            }
            return;
        }
    }
}
