/*
 * Consumer bound to one product that passes the BillingResult it receives to the purchase listener
 * given at construction.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {
    public final ProductDetails details;
    public final ResultCallback callback;

    public PurchaseConsumer(ProductDetails productDetails, PurchaseFlow.PurchaseListener purchaseListener) {
        this.callback = purchaseListener;
        this.details = productDetails;
    }

    @Override
    public final void accept(Object obj) {
        ResultCallback resultCallback = this.callback;
        ProductDetails productDetails = this.details;
        // The argument must be a BillingResult. The listener cast holds because the constructor
        // only accepts a PurchaseListener.
        BillingResult result = (BillingResult) obj;
        String productId = productDetails.getProductId();
        ((PurchaseFlow.PurchaseListener) resultCallback).onPurchaseResult(result);
    }
}
