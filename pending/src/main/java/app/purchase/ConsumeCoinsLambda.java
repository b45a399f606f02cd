package app.purchase;

import com.android.billingclient.api.Purchase;

import billing.ConsumeRequest;

import functions.Function1;

import helpers.CoroutineLauncher;

import org.json.JSONObject;

import kotlin.Unit;

import scopes.CoroutineScopes;

import support.FunctionLambda;

/**
 * Runs with a Boolean. Only true starts consumption of the purchase. False returns without doing
 * anything.
 */
public final class ConsumeCoinsLambda extends FunctionLambda implements Function1 {
    public final android.support.v4.media.a_2 billingClient;
    public final Purchase purchase;
    public final BuyCoinsViewModel viewModel;

    public ConsumeCoinsLambda(Purchase purchase, BuyCoinsViewModel buyCoinsViewModel, com.android.billingclient.api.a_2 client) {
        super(1);
        this.purchase = purchase;
        this.viewModel = buyCoinsViewModel;
        this.billingClient = client;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            new ConsumeRequest.Builder();
            JSONObject jSONObject = this.purchase.c;
            // The "token" key wins, and "purchaseToken" is read only as its fallback.
            String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
            if (optString != null) {
                ConsumeRequest consumeRequest = new ConsumeRequest();
                consumeRequest.purchaseToken = optString;
                // The launch is tied to the view model's scope, so the consume call is cancelled
                // when the view model is cleared.
                CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(this.viewModel), null, new ConsumeCoinsCoroutine(this.billingClient, consumeRequest, null), 3);
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
        return Unit.INSTANCE;
    }
}
