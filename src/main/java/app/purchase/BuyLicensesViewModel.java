/*
 * Holds the state of the license purchase screen: the user profile, a completion callback, and one
 * LiveData of subscription product details. LicensesProductsUpdater writes the fetched list
 * through mutableProducts, and BuyLicensesFragment observes it through products.
 */
package app.purchase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.buffer.FunctionsClient;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import model2.UserProfile;

public final class BuyLicensesViewModel extends ViewModel {
    public final FunctionsClient buffer;
    public final MutableLiveData<List<ProductDetails>> mutableProducts;
    public final Function0<Unit> onFinished;
    public final UserProfile user;
    public final MutableLiveData products;

    public BuyLicensesViewModel(UserProfile userProfile, Function0<Unit> callback0) {
        this.user = userProfile;
        this.onFinished = callback0;
        this.buffer = new FunctionsClient(11);
        MutableLiveData<List<ProductDetails>> mutableLiveData = new MutableLiveData<>();
        this.mutableProducts = mutableLiveData;
        // Both fields share one instance, so a value set on mutableProducts reaches observers of
        // products.
        this.products = mutableLiveData;
    }
}
