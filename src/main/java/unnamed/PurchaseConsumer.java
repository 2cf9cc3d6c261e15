package unnamed;

import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {
    public final ProductDetails details;
    public final ResultCallback callback;

    /**
     * The listener is stored under the ResultCallback type and cast back in accept.
     */
    public PurchaseConsumer(ProductDetails productDetails, PurchaseFlow.PurchaseListener purchaseListener) {
        this.callback = purchaseListener;
        this.details = productDetails;
    }

    /**
     * obj must be the billing result type, or the cast throws ClassCastException. The result is
     * passed on unchanged.
     */
    @Override
    public final void accept(Object obj) {
        ResultCallback resultCallback = this.callback;
        ProductDetails productDetails = this.details;
        com.android.billingclient.api.a result = (com.android.billingclient.api.a) obj;
        String productId = productDetails.productId;
        ((PurchaseFlow.PurchaseListener) resultCallback).onPurchaseResult(result);
    }
}
