package app.purchase;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

import support.FunctionLambda;

import functions.Function1;

import support.Intrinsics;

import helpers.CoroutineLauncher;

import kotlin.Unit;

/**
 * Starts the purchase flow for a chosen subscription product through the fragment's billing
 * client.
 */
public final class LaunchPurchaseFlow extends FunctionLambda implements Function1 {
    public final BuyLicensesFragment fragment;

    public LaunchPurchaseFlow(BuyLicensesFragment buyLicensesFragment) {
        super(1);
        this.fragment = buyLicensesFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ProductDetails productDetails = (ProductDetails) obj;
        Intrinsics.checkNotNullParameter(productDetails, "product");
        int i = BuyLicensesFragment.DEFAULT_INDEX;
        BuyLicensesFragment buyLicensesFragment = this.fragment;
        buyLicensesFragment.getClass();
        // i holds the subscription offers. If it is null nothing is launched. Only the first offer
        // is used, and an empty list makes get(0) throw.
        List list = productDetails.i;
        if (list != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) list.get(0);
            String offerToken = offerDetails != null ? offerDetails.a : null;
            if (offerToken != null) {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                paramsBuilder.a = productDetails;
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    paramsBuilder.b = productDetails.a().b;
                }
                // This assignment comes last, so b always holds the first offer's token when the
                // params are built.
                paramsBuilder.b = offerToken;
                // Both required fields are checked before the params object is built, with the
                // messages given.
                zzm.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                // A flow carries exactly one product.
                List productDetailsParamsList = CoroutineLauncher.singletonList(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                flowParamsBuilder.a = new ArrayList<>(productDetailsParamsList);
                BillingFlowParams billingFlowParams = flowParamsBuilder.a();
                com.android.billingclient.api.a_2 client = buyLicensesFragment.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // requireActivity throws if the fragment is detached. Purchase outcomes arrive
                // through the listener the client was built with, not through this result.
                BillingResult billingResult = client.launchBillingFlow(buyLicensesFragment.requireActivity(), billingFlowParams);
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBill…ity(), billingFlowParams)");
                System.out.print(billingResult);
            }
        }
        return Unit.INSTANCE;
    }
}
