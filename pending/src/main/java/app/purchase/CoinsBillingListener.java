package app.purchase;

import java.util.ArrayList;

import billing.BillingClientStateListener;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import support.Intrinsics;

/**
 * Connection callback for the coins screen. Once setup succeeds, it queries details for
 * productList and hands the result to viewModel through a ResultCallback.
 */
public final class CoinsBillingListener implements BillingClientStateListener {
    public final android.support.v4.media.a_2 billingClient;
    public final ArrayList<QueryProductDetailsParams.Product> productList;
    public final BuyCoinsViewModel viewModel;

    public CoinsBillingListener(ArrayList<QueryProductDetailsParams.Product> arrayList, android.support.v4.media.a_2 client, BuyCoinsViewModel buyCoinsViewModel) {
        this.productList = arrayList;
        this.billingClient = client;
        this.viewModel = buyCoinsViewModel;
    }

    @Override // billing.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means the setup succeeded
        if (billingResult.a == 0) {
            // On any other response code no query is made, so the view model's product list is
            // never set by this listener.
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            paramsBuilder.setProductList(this.productList);
            QueryProductDetailsParams queryParams = new QueryProductDetailsParams(paramsBuilder);
            ResultCallback resultCallback = new ResultCallback(this.viewModel, 20);
            this.billingClient.queryProductDetailsAsync(queryParams, resultCallback);
        }
    }

    /**
     * A dropped connection triggers no reconnect and no new query here.
     */
    @Override // billing.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
    }
}
