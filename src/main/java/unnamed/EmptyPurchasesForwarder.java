package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Forwards the billing result with an always-empty purchase list. The listener must be a
 * BillingManager.PurchasesCallback, or the cast throws.
 */
public final class EmptyPurchasesForwarder
implements Consumer {
    public final PurchasesListener listener;

    public EmptyPurchasesForwarder(BillingManager.PurchasesCallback callback) {
        this.listener = callback;
    }

    public final void accept(Object object) {
        com.android.billingclient.api.a result = (com.android.billingclient.api.a)object;
        ArrayList<PurchaseRecord> purchases = new ArrayList<>();
        ((BillingManager.PurchasesCallback)this.listener).onPurchasesUpdated(result, purchases);
    }
}
