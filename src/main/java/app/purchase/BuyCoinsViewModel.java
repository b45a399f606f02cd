/*
 * Holds the state of the coin purchase screen: the user profile, a callback to run when the screen
 * is done, and one LiveData holding the store's product details. Code elsewhere writes the fetched
 * list through mutableProducts, and observers read it through products.
 */
package app.purchase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.buffer.FunctionsClient;

import app.gamemenu.CloseShopAction;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import model2.UserProfile;

public final class BuyCoinsViewModel extends ViewModel {
    public final FunctionsClient buffer;
    public final MutableLiveData<List<ProductDetails>> mutableProducts;
    public final Function0<Unit> onFinished;
    public final UserProfile user;
    public final MutableLiveData products;

    public BuyCoinsViewModel(UserProfile userProfile, CloseShopAction navigateBackAction) {
        this.user = userProfile;
        this.onFinished = navigateBackAction;
        this.buffer = new FunctionsClient(11);
        MutableLiveData<List<ProductDetails>> mutableLiveData = new MutableLiveData<>();
        this.mutableProducts = mutableLiveData;
        // Both fields refer to the same instance, so a list set on mutableProducts is exactly what
        // observers of products receive.
        this.products = mutableLiveData;
    }
}
