/*
 * Reacts to the BillingClient connection for the licenses screen. Once setup reports success, it
 * queries the details of the subscription products in productList and passes the answer to a
 * LicensesProductsListener for the view model. If setup fails or the service disconnects, nothing
 * is queried, so the pager never gets a product list from this attempt.
 */
package app.purchase;

import java.util.ArrayList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

public final class LicensesBillingListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final ArrayList<QueryProductDetailsParams.Product> productList;
    public final BuyLicensesViewModel viewModel;

    /**
     * Built in BuyLicensesFragment.onViewCreated with the six subscription products and the same
     * client that is connecting.
     */
    public LicensesBillingListener(ArrayList<QueryProductDetailsParams.Product> arrayList, BillingClient client, BuyLicensesViewModel buyLicensesViewModel) {
        this.productList = arrayList;
        this.billingClient = client;
        this.viewModel = buyLicensesViewModel;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means the setup succeeded
        if (billingResult.getResponseCode() == 0) {
            // All requested ids go into one query.
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(this.productList);
            QueryProductDetailsParams queryParams = paramsBuilder.build();
            LicensesProductsListener resultCallback = new LicensesProductsListener(this.viewModel);
            // Asynchronous: the callback receives the details later, and this method returns
            // immediately.
            this.billingClient.queryProductDetailsAsync(queryParams, resultCallback);
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
    }
}
