/*
 * Sells a monthly and a yearly subscription and a lifetime one-time product through Play Billing.
 * onCreate wires three selectable rows, connects a BillingClient and, once setup answers OK, sends
 * one product-details query per product type. Each answer is merged into the products map and the
 * three price labels are redrawn. select keeps selectedProduct and the row highlight together, and
 * runActivity opens the store flow for whatever selectedProduct names at that moment. The store's
 * answer comes back through onPurchasesUpdated, which stores the premium flag and closes the
 * screen, and onDestroy ends the connection.
 */
package com.zaldezo.photosweet.editor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.BillingManager;
import unnamed.EmptyPurchasesForwarder;
import unnamed.IapStringIds;
import unnamed.LayoutIds;
import unnamed.PurchaseConsumer;
import unnamed.PurchaseFlow;
import unnamed.TaskRunnable;
import unnamed.ToastHelper;
import unnamed.ViewIds3;

/**
 * Premium screen: monthly and yearly subscriptions and a lifetime purchase through Play Billing.
 * Only a purchase that the billing client reports as purchased turns premium on (ap_ads_preferences
 * / key_ad_premium).
 */
public class InAppBillingActivity extends BaseActivity implements View.OnClickListener, BillingManager.PurchasesCallback, PurchaseFlow.PurchaseListener {
    /** Product ids; the published ones are not in the code, so these name the three products. */
    public static final String PRODUCT_MONTH = "premium_month";
    public static final String PRODUCT_YEAR = "premium_year";
    public static final String PRODUCT_LIFETIME = "premium_lifetime";

    /**
     * Built in onCreate with this activity as its purchases listener, so every purchase update
     * lands in onPurchasesUpdated. The queries, the purchase flow and acknowledgement all go
     * through it.
     */
    public BillingClient billingClient;
    /**
     * Details keyed by product id. The map is empty until the asynchronous queries answer, and the
     * two answers may arrive in either order. While an id is missing, priceOf shows an empty label
     * and runActivity reports the product as unavailable.
     */
    public final HashMap<String, ProductDetails> products = new HashMap<>();
    public String selectedProduct = PRODUCT_YEAR;
    public View btnSubMonth;
    public View btnSubYear;
    public View btnLifeTime;
    public TextView tvSubMonth;
    public TextView tvSubYear;
    public TextView tvSubLifeTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_in_app_billing);
        btnSubMonth = findViewById(ViewIds3.btnSubMonth);
        btnSubYear = findViewById(ViewIds3.btnSubYear);
        btnLifeTime = findViewById(ViewIds3.btnLifeTime);
        tvSubMonth = findViewById(ViewIds3.tvSubMonth);
        tvSubYear = findViewById(ViewIds3.tvSubYearSaleOff);
        tvSubLifeTime = findViewById(ViewIds3.tvSubOneTime);
        btnSubMonth.setOnClickListener(this);
        btnSubYear.setOnClickListener(this);
        btnLifeTime.setOnClickListener(this);
        findViewById(ViewIds3.btnSub).setOnClickListener(this);
        findViewById(ViewIds3.ivClose).setOnClickListener(this);
        select(selectedProduct);

        // enablePendingPurchases lets purchases that are paid later reach onPurchasesUpdated in
        // the PENDING state, where they are answered with a dialog.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // Products are queried only after a successful setup; any other code leaves the
                // map empty and the labels blank.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Subscriptions and the one-time product go in separate queries, because the
                    // products in one query's list carry a single product type.
                    queryProducts(BillingClient.ProductType.SUBS, PRODUCT_MONTH, PRODUCT_YEAR);
                    queryProducts(BillingClient.ProductType.INAPP, PRODUCT_LIFETIME);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Asks the store for the products' details; their prices fill the rows. */
    public final void queryProducts(String type, String... ids) {
        QueryProductDetailsParams.Product[] list = new QueryProductDetailsParams.Product[ids.length];
        for (int i = 0; i < ids.length; i++) {
            list[i] = QueryProductDetailsParams.Product.newBuilder().setProductId(ids[i]).setProductType(type).build();
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(java.util.Arrays.asList(list)).build();
        // The response code is not looked at: whatever details come back are handed to post, and
        // each one replaces an earlier entry with the same id.
        billingClient.queryProductDetailsAsync(params, (result, details) -> post(() -> {
            for (ProductDetails item : details) {
                products.put(item.getProductId(), item);
            }
            // All three labels are redrawn, so the second answer keeps the prices that the first
            // one filled in.
            showPrices();
        }));
    }

    public final void showPrices() {
        tvSubMonth.setText(priceOf(PRODUCT_MONTH));
        tvSubYear.setText(priceOf(PRODUCT_YEAR));
        tvSubLifeTime.setText(priceOf(PRODUCT_LIFETIME));
    }

    /** The product's price, the last pricing phase's for a subscription; empty when unknown. */
    public final String priceOf(String id) {
        ProductDetails details = products.get(id);
        if (details == null) {
            return "";
        }
        // A one-time product carries a one-time offer and is priced from it; a subscription has
        // none and falls through to its offers.
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return "";
        }
        // Only the first offer is read, the same one whose token runActivity buys with. Its last
        // pricing phase is taken, so an offer with a trial phase followed by a recurring phase
        // shows the recurring price.
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        return phases.get(phases.size() - 1).getFormattedPrice();
    }

    public final void select(String id) {
        selectedProduct = id;
        // Each row is selected only when its id matches, so one of the three ids lights exactly
        // one row and any other id clears all three.
        btnSubMonth.setSelected(PRODUCT_MONTH.equals(id));
        btnSubYear.setSelected(PRODUCT_YEAR.equals(id));
        btnLifeTime.setSelected(PRODUCT_LIFETIME.equals(id));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivClose) {
            finish();
        } else if (id == ViewIds3.btnSubMonth) {
            select(PRODUCT_MONTH);
        } else if (id == ViewIds3.btnSubYear) {
            select(PRODUCT_YEAR);
        } else if (id == ViewIds3.btnLifeTime) {
            select(PRODUCT_LIFETIME);
        } else if (id == ViewIds3.btnSub) {
            post(new TaskRunnable(this, 24));
        }
    }

    /** Opens the store's purchase flow for the selected product. */
    public final void runActivity() {
        ProductDetails details = products.get(selectedProduct);
        if (details == null) {
            // The store never listed the product: answered as a purchase update with no purchases.
            new EmptyPurchasesForwarder(this).accept(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build());
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // A subscription needs an offer token, and the first offer's token is used, matching the
        // price that priceOf shows. The lifetime product has no subscription offers and is bought
        // without a token.
        if (offers != null && !offers.isEmpty()) {
            item.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingResult result = billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(item.build())).build());
        // The returned result only tells whether the flow could open; it goes to PurchaseConsumer
        // together with the details.
        new PurchaseConsumer(details, this).accept(result);
    }

    /** The answer to opening the purchase flow; the purchase itself comes to onPurchasesUpdated. */
    @Override
    public void onPurchaseResult(BillingResult result) {
        // Any code other than OK shows the same generic error toast; the code itself is not shown.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            ToastHelper.showToast(IapStringIds.iap_billing_error, this);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        int code = result.getResponseCode();
        // A cancelled flow ends quietly, without the error toast.
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            return;
        }
        // Any other failure ends in the error toast. This includes the ITEM_UNAVAILABLE that
        // runActivity reports for an unlisted product, and an OK answer that comes without a list.
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            ToastHelper.showToast(IapStringIds.iap_billing_error, this);
            return;
        }
        // Entries are checked in list order. The first purchased one stores the flag,
        // acknowledges, toasts and finishes, so later entries are not looked at. Each pending
        // entry met before it shows its own dialog.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // apply writes the flag asynchronously. The flag is set before the
                // acknowledgement, whose answer is never waited for.
                getSharedPreferences("ap_ads_preferences", MODE_PRIVATE).edit().putBoolean("key_ad_premium", true).apply();
                if (!purchase.isAcknowledged()) {
                    // Only unacknowledged purchases are acknowledged, since Play refunds a
                    // purchase left unacknowledged for three days. The callback's result is
                    // ignored.
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> {
                    });
                }
                ToastHelper.showToast(IapStringIds.iap_upgraded_to_premium, this);
                finish();
                return;
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                new AlertDialog.Builder(this)
                        .setTitle(IapStringIds.iap_title_pending_purchase)
                        .setMessage(IapStringIds.iap_message_pending_purchase)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
