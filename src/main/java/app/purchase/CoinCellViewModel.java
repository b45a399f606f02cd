/*
 * Holds the product a coin cell displays and the callback it was built with; productDetails must
 * be non-null, and the callback is stored as a plain Function0.
 */
package app.purchase;

import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CoinCellViewModel extends ViewModel {
    public final ProductDetails productDetails;
    public final Function0<Unit> onBuyClick;

    public CoinCellViewModel(ProductDetails productDetails, PurchaseLauncher onBuyClick) {
        super();
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.onBuyClick = onBuyClick;
    }
}
