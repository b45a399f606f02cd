/*
 * Starts the store's purchase flow for one product on behalf of the shop screen. invoke wraps the
 * product in a single-item BillingFlowParams list and launches it with the shop fragment's billing
 * client and activity.
 */
package app.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseLauncher extends Lambda implements Function0 {
    public final ShopFragment shopFragment;
    public final ProductDetails productDetails;

    public PurchaseLauncher(ShopFragment shopFragment, ProductDetails productDetails) {
        super(0);
        this.shopFragment = shopFragment;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke() {
        int i = ShopFragment.DEFAULT_VALUE;
        ShopFragment fragment = this.shopFragment;
        BillingFlowParams.ProductDetailsParams.Builder detailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        ProductDetails details = this.productDetails;
        detailsParamsBuilder.setProductDetails(details);
        // Exactly one product goes into each flow; the singleton list is copied into an ArrayList
        // before it reaches the builder.
        List singletonList = Collections.singletonList(detailsParamsBuilder.build());
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(singletonList));
        BillingFlowParams flowParams = flowParamsBuilder.build();
        // billingClient is assigned in ShopFragment.onViewCreated, so invoking before then throws
        // UninitializedPropertyAccessException; requireActivity also throws if the fragment is
        // detached.
        BillingClient client = fragment.billingClient;
        if (client != null) {
            BillingResult result = client.launchBillingFlow(fragment.requireActivity(), flowParams);
            Intrinsics.checkNotNullExpressionValue(result, "billingClient.launchBill\u2026ity(), billingFlowParams)");
            // The BillingResult only tells whether the flow could start and is merely printed;
            // purchase updates reach the listener set on the client when it was built.
            System.out.print(result);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
