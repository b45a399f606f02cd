/*
 * Coroutine body that publishes a fetched product list to BuyCoinsViewModel. invoke builds a fresh
 * instance through create and runs invokeSuspend. invokeSuspend rethrows a failed result and
 * otherwise sets the list on mutableProducts, so observers of products receive it.
 * LiveData.setValue must run on the main thread, so this coroutine has to run on a main
 * dispatcher.
 */
package app.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

@DebugMetadata(c = "fr.ralbevia.quizfactory.ui.purchase.BuyCoinsViewModel$initInAppPurchase$1$onBillingSetupFinished$1$1", f = "BuyCoinsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CoinsProductsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ProductDetails> productList;
    public final BuyCoinsViewModel viewModel;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A coroutine resumed with a failure throws here, before any state changes.
        ResultKt.throwOnFailure(obj);
        this.viewModel.mutableProducts.setValue(this.productList);
        return Unit.INSTANCE;
    }

    public CoinsProductsUpdater(BuyCoinsViewModel buyCoinsViewModel, List<ProductDetails> list, Continuation<? super CoinsProductsUpdater> continuation) {
        // Arity 2, matching invoke's two arguments: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = buyCoinsViewModel;
        this.productList = list;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a copy holding the same view model and list, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new CoinsProductsUpdater(this.viewModel, this.productList, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read. The body starts with Unit as its result.
        return ((CoinsProductsUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
