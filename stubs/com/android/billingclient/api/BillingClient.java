// Stand-in for Google Play Billing's BillingClient (not served from Maven Central). There is no
// store: it answers unpaid. A purchase flow ends USER_CANCELED and no purchase is owned, unless a
// test's own call (setNextPurchaseResult, setOwnedPurchases) says otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    private static BillingResult nextPurchaseResult;
    private static List<Purchase> nextPurchases;
    private static List<Purchase> ownedPurchases = Collections.emptyList();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the result (and purchases) that the next purchase flow reports. */
    public static void setNextPurchaseResult(BillingResult result, List<Purchase> purchases) {
        nextPurchaseResult = result;
        nextPurchases = purchases;
    }

    /** For tests only: the purchases the store reports as owned. */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        ownedPurchases = purchases;
    }

    /**
     * Reports OK to the listener at once, on the calling thread; the library connects
     * asynchronously and can report a failure or a disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** Each product asked for is offered. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        responseListener.onProductDetailsResponse(result(OK), details);
    }

    /** The flow launches and ends at once: with the result a test set, else canceled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult purchaseResult = nextPurchaseResult != null ? nextPurchaseResult : result(USER_CANCELED);
        List<Purchase> purchases = nextPurchaseResult != null ? nextPurchases : null;
        nextPurchaseResult = null;
        nextPurchases = null;
        listener.onPurchasesUpdated(purchaseResult, purchases);
        return result(OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(result(OK));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(OK), new ArrayList<>(ownedPurchases));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage("").build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no checks, while the library's build throws when no listener was set or
         * pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
