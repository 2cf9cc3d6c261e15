package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * The purchase flow's callback types.
 */
public final class PurchaseFlow {

    /**
     * Told the billing result of a purchase step.
     */
    public interface PurchaseListener extends ResultCallback<BillingResult> {
        void onPurchaseResult(BillingResult result);

        @Override
        default void onResult(BillingResult result) {
            onPurchaseResult(result);
        }
    }
}
