package app.purchase;

import androidx.lifecycle.t0_2;

import com.android.billingclient.api.d_2;

/**
 * Holds one product and the action that starts its purchase. productDetails must not be null.
 */
public final class CoinCellViewModel extends t0_2 {
    public final d_2 productDetails;
    public final xe.a_2<pe.j_2> onBuyClick;

    public CoinCellViewModel(d_2 productDetails, PurchaseLauncher onBuyClick) {
        super();
        ye.k_2.e(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.onBuyClick = onBuyClick;
    }
}
