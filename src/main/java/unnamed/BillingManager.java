package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The billing manager's callback types.
 */
public final class BillingManager {

    /**
     * Told the billing result and the purchases it brought.
     */
    public interface PurchasesCallback extends PurchasesUpdatedListener {
    }
}
