/*
 * Callback that consumes a coin purchase when given true. It sends the purchase token to the store
 * in a coroutine on the view model's scope. When given false it does nothing and returns Unit.
 */
package app.purchase;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.ConsumeParams;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsumeCoinsLambda extends Lambda implements Function1 {
    public final BillingClient billingClient;
    public final Purchase purchase;
    public final BuyCoinsViewModel viewModel;

    public ConsumeCoinsLambda(Purchase purchase, BuyCoinsViewModel buyCoinsViewModel, BillingClient client) {
        super(1);
        this.purchase = purchase;
        this.viewModel = buyCoinsViewModel;
        this.billingClient = client;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only true leads to consumption. A null argument fails when it is unboxed.
        if (((Boolean) obj).booleanValue()) {
            ConsumeParams.Builder consumeBuilder = ConsumeParams.newBuilder();
            String optString = this.purchase.getPurchaseToken();
            // A null token throws IllegalArgumentException before any coroutine starts.
            if (optString != null) {
                consumeBuilder.setPurchaseToken(optString);
                ConsumeParams consumeRequest = consumeBuilder.build();
                // Runs in the view model's scope, so the consume call is cancelled if the view
                // model is cleared. This method returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeCoinsCoroutine(this.billingClient, consumeRequest));
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
        return Unit.INSTANCE;
    }
}
