/*
 * Reports onStart to AdManager's shared relay under its lock and drops anything the callback
 * throws; MAdActivity posts it after an ad click.
 */
package androidx.appcompat.mad.ads;

public final class ShowAdRunnable implements Runnable {
    @Override
    public final void run() {
        AdManager.AdEventRelay adEventRelay = AdManager.relay;
        synchronized (adEventRelay) {
            try {
                adEventRelay.onStart();
            } catch (Throwable ignored) {
            }
            return;
        }
    }
}
