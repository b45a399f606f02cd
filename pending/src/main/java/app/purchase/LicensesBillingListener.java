package app.purchase;

import java.util.ArrayList;

import billing.BillingClientStateListener;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import support.Intrinsics;

/**
 * Connection callback for the licenses screen. Once setup succeeds, it queries details for
 * productList and passes the result to viewModel via a ResultCallback.
 */
public final class LicensesBillingListener implements BillingClientStateListener {
    public final android.support.v4.media.a_2 billingClient;
    public final ArrayList<QueryProductDetailsParams.Product> productList;
    public final BuyLicensesViewModel viewModel;

    public LicensesBillingListener(ArrayList<QueryProductDetailsParams.Product> arrayList, android.support.v4.media.a_2 client, BuyLicensesViewModel buyLicensesViewModel) {
        this.productList = arrayList;
        this.billingClient = client;
        this.viewModel = buyLicensesViewModel;
    }

    @Override // billing.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means the setup succeeded
        if (billingResult.a == 0) {
            // Any other response code skips the query, so products for the pager never arrive
            // through this listener.
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            paramsBuilder.setProductList(this.productList);
            QueryProductDetailsParams queryParams = new QueryProductDetailsParams(paramsBuilder);
            ResultCallback resultCallback = new ResultCallback(this.viewModel, 21);
            this.billingClient.queryProductDetailsAsync(queryParams, resultCallback);
        }
    }

    /**
     * A dropped connection starts no reconnect and no new query here.
     */
    @Override // billing.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
    }
}
