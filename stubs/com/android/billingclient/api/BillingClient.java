// Stand-in for Google Play Billing's BillingClient (billing 5+ is not served): lists the products asked for, answers every purchase unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1,
            SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ERROR = 6,
            ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8, NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp", SUBS = "subs";
    }

    private static volatile String approvedToken;
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Test hook, called by tests only: the next launchBillingFlow answers OK with a Purchase holding this token. */
    public static void approveNextPurchaseForTest(String purchaseToken) {
        approvedToken = purchaseToken;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pending;

        private Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { pending = true; return this; }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pending) throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Always answers OK and never calls onBillingServiceDisconnected; the Play Billing Library
        // binds to Google Play and can report a failure or a lost connection.
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        // Every product asked for gets details, unknown ids included; the library returns only
        // products set up for the app on Google Play.
        if (ready) for (QueryProductDetailsParams.Product p : params.products) list.add(new ProductDetails(p.productId, p.productType));
        BillingResult result = ready ? new BillingResult(BillingResponseCode.OK, "") : disconnected();
        post(() -> responseListener.onProductDetailsResponse(result, list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        String token = approvedToken;
        approvedToken = null;
        BillingResult result;
        List<Purchase> purchases = null;
        // No purchase dialog is shown, unlike the library; without an approved token the flow ends
        // at once as USER_CANCELED.
        if (token == null) {
            result = new BillingResult(BillingResponseCode.USER_CANCELED, "Payment is not available.");
        } else {
            result = new BillingResult(BillingResponseCode.OK, "");
            String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
            try {
                purchases = new ArrayList<>();
                purchases.add(new Purchase(new JSONObject().put("orderId", "GPA." + token).put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId)).put("purchaseState", 0).put("purchaseToken", token)
                    .put("acknowledged", false).toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        List<Purchase> answered = purchases;
        post(() -> listener.onPurchasesUpdated(result, answered));
        return result;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Nothing is consumed or checked with Google Play; while connected, any token is answered
        // OK.
        BillingResult result = ready ? new BillingResult(BillingResponseCode.OK, "") : disconnected();
        post(() -> responseListener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }
}
