/*
 * Coroutine body that publishes a fetched list of subscription products to BuyLicensesViewModel.
 * invoke creates a fresh instance bound to the given continuation and runs invokeSuspend.
 * invokeSuspend rethrows a failed result, then sets the list on mutableProducts, which triggers
 * SetPagerAdapterLambda through the fragment's observer. LiveData.setValue must run on the main
 * thread, so the coroutine has to run on a main dispatcher.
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

@DebugMetadata(c = "fr.ralbevia.quizfactory.ui.purchase.BuyLicensesViewModel$initInAppPurchase$1$onBillingSetupFinished$1$1", f = "BuyLicensesViewModel.kt", l = {}, m = "invokeSuspend")
public final class LicensesProductsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ProductDetails> productList;
    public final BuyLicensesViewModel viewModel;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the result is thrown here, before the LiveData changes.
        ResultKt.throwOnFailure(obj);
        this.viewModel.mutableProducts.setValue(this.productList);
        return Unit.INSTANCE;
    }

    public LicensesProductsUpdater(BuyLicensesViewModel buyLicensesViewModel, List<ProductDetails> list, Continuation<? super LicensesProductsUpdater> continuation) {
        // Arity 2 covers invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = buyLicensesViewModel;
        this.productList = list;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a copy holding the same view model and list, with the new continuation.
        return (Continuation<Unit>) (Continuation) new LicensesProductsUpdater(this.viewModel, this.productList, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but never used, and the body starts with Unit as its result.
        return ((LicensesProductsUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
