/*
 * Starts the store purchase screen for one subscription product chosen on a page. It takes the
 * token of the product's first subscription offer, wraps the product and the token into billing
 * flow parameters, and calls launchBillingFlow on the fragment's BillingClient with the fragment's
 * activity. A product with no offer details, or whose first offer has no token, is ignored. The
 * launch result is only printed.
 */
package app.purchase;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;

public final class LaunchPurchaseFlow extends Lambda implements Function1 {
    public final BuyLicensesFragment fragment;

    public LaunchPurchaseFlow(BuyLicensesFragment buyLicensesFragment) {
        super(1);
        this.fragment = buyLicensesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProductDetails productDetails = (ProductDetails) obj;
        Intrinsics.checkNotNullParameter(productDetails, "product");
        int i = BuyLicensesFragment.DEFAULT_INDEX;
        BuyLicensesFragment buyLicensesFragment = this.fragment;
        buyLicensesFragment.getClass();
        // Null when the product has no subscription offers. Nothing is launched then.
        List list = productDetails.getSubscriptionOfferDetails();
        if (list != null) {
            // Always takes the first offer. An empty offer list would make get(0) throw
            // IndexOutOfBoundsException.
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) list.get(0);
            String offerToken = offerDetails != null ? offerDetails.getOfferToken() : null;
            if (offerToken != null) {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                paramsBuilder.setProductDetails(productDetails);
                paramsBuilder.setOfferToken(offerToken);
                // Both required fields are checked before the params object is built, with the
                // messages given.
                // A flow carries exactly one product.
                List productDetailsParamsList = Collections.singletonList(paramsBuilder.build());
                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                // Copied into an ArrayList before it is passed to the builder.
                flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                BillingFlowParams billingFlowParams = flowParamsBuilder.build();
                // onViewCreated must have created the client, otherwise this throws.
                BillingClient client = buyLicensesFragment.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Opens the purchase UI over the host activity. The purchase outcome is delivered
                // to the fragment's purchaseListener, not returned here.
                BillingResult billingResult = client.launchBillingFlow(buyLicensesFragment.requireActivity(), billingFlowParams);
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBill…ity(), billingFlowParams)");
                // The result is only written to standard output, and no code path depends on its
                // response code.
                System.out.print(billingResult);
            }
        }
        return Unit.INSTANCE;
    }
}
