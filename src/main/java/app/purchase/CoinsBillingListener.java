/*
 * Reacts to the BillingClient connection for the coin screen. After a successful setup it asks the
 * store for the details of the products in productList and hands the answer to a
 * CoinsProductsListener built for the view model. A failed setup or a disconnection triggers
 * nothing here, so the view model's product list keeps whatever value it had.
 */
package app.purchase;

import java.util.ArrayList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

public final class CoinsBillingListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final ArrayList<QueryProductDetailsParams.Product> productList;
    public final BuyCoinsViewModel viewModel;

    /**
     * The product list and the client are captured when the connection starts and are reused once
     * setup finishes.
     */
    public CoinsBillingListener(ArrayList<QueryProductDetailsParams.Product> arrayList, BillingClient client, BuyCoinsViewModel buyCoinsViewModel) {
        this.productList = arrayList;
        this.billingClient = client;
        this.viewModel = buyCoinsViewModel;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means the setup succeeded
        if (billingResult.getResponseCode() == 0) {
            // Only the ids in productList are requested, in one query.
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(this.productList);
            QueryProductDetailsParams queryParams = paramsBuilder.build();
            CoinsProductsListener resultCallback = new CoinsProductsListener(this.viewModel);
            // The answer arrives later on the callback, and this method returns at once.
            this.billingClient.queryProductDetailsAsync(queryParams, resultCallback);
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
    }
}
