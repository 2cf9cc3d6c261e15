/*
 * Adapts a consumer of a billing result into a purchases-updated call, passing the result on with
 * a new empty purchase list.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class EmptyPurchasesForwarder
implements Consumer {
    public final PurchasesUpdatedListener listener;

    public EmptyPurchasesForwarder(BillingManager.PurchasesCallback callback) {
        this.listener = callback;
    }

    public final void accept(Object object) {
        // The argument must be a BillingResult, or this throws ClassCastException.
        BillingResult result = (BillingResult)object;
        ArrayList<Purchase> purchases = new ArrayList<>();
        ((BillingManager.PurchasesCallback)this.listener).onPurchasesUpdated(result, purchases);
    }
}
