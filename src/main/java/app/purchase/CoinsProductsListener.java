/*
 * Moves the billing library's product-details answer onto the coins view model's scope by
 * launching a CoinsProductsUpdater with the returned list. viewModelScope runs on the main thread,
 * so the update happens there. The launch is also cancelled along with the view model, so an
 * answer that arrives after the view model is cleared changes nothing.
 */
package app.purchase;

import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives the queried product details on the billing thread and publishes them to the coins view
 * model from its scope, through CoinsProductsUpdater.
 */
public final class CoinsProductsListener implements ProductDetailsResponseListener {
    public final BuyCoinsViewModel viewModel;

    public CoinsProductsListener(BuyCoinsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoinsProductsUpdater(this.viewModel, productDetailsList, null));
    }
}
