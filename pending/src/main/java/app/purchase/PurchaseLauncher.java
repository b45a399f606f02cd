package app.purchase;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

/**
 * Buy action for one product, passed to its cell as onBuyClick. It launches the billing flow for
 * that product only.
 */
public final class PurchaseLauncher extends ye.l_2 implements xe.a_2 {
    public final ShopFragment shopFragment;
    public final d_2 productDetails;

    public PurchaseLauncher(ShopFragment shopFragment, d_2 productDetails) {
        super(0);
        this.shopFragment = shopFragment;
        this.productDetails = productDetails;
    }

    @Override
    public final Object d() {
        int i = ShopFragment.DEFAULT_VALUE;
        ShopFragment fragment = this.shopFragment;
        b_2.b_3.a_2 detailsParamsBuilder = new b_2.b_3.a_2();
        d_2 details = this.productDetails;
        detailsParamsBuilder.a = details;
        // The offer token is taken from the one-time offer details. When those are null the token
        // stays unset and the check below throws.
        if (details.a() != null) {
            detailsParamsBuilder.b = details.a().b;
        }
        zzm.zzc(detailsParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc(detailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
        List singletonList = y4.b_2.E(new b_2.b_3(detailsParamsBuilder));
        b_2.a_2 flowParamsBuilder = new b_2.a_2();
        flowParamsBuilder.a = new ArrayList<>(singletonList);
        b_2 flowParams = flowParamsBuilder.a();
        a_2 client = fragment.billingClient;
        if (client != null) {
            // The shop fragment must be attached to an activity here. The result is printed and
            // not otherwise inspected.
            c_2 result = client.N(fragment.requireActivity(), flowParams);
            ye.k_2.d(result, "billingClient.launchBill\u2026ity(), billingFlowParams)");
            System.out.print(result);
            return pe.j_2.a;
        }
        ye.k_2.j("billingClient");
        throw null;
    }
}
