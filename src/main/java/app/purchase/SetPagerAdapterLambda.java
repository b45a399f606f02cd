/*
 * Runs each time the licenses view model publishes a product list. It replaces the pager's adapter
 * with a new ProductPagerAdapter over that list, so every plan page is rebuilt with the latest
 * products.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.BuyCoinsBinding;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SetPagerAdapterLambda extends Lambda implements Function1 {
    public final BuyLicensesFragment fragment;

    public SetPagerAdapterLambda(BuyLicensesFragment buyLicensesFragment) {
        super(1);
        this.fragment = buyLicensesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<ProductDetails> list = (List) obj;
        // The fragment's binding must be set. The observer is tied to the view lifecycle, so this
        // runs only while the view exists.
        BuyCoinsBinding buyCoinsBinding = this.fragment.binding;
        Intrinsics.checkNotNull(buyCoinsBinding);
        ViewPager2 viewPager = (ViewPager2) buyCoinsBinding.buyCoinsViewPager;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A null list fails this check, so no adapter is built from it.
        Intrinsics.checkNotNullExpressionValue(list, "products");
        // The adapter is created through the fragment instance because it is an inner class. Its
        // pages are hosted by the activity's fragment manager, not the fragment's child manager.
        viewPager.setAdapter(this.fragment.new ProductPagerAdapter(requireActivity, list));
        return Unit.INSTANCE;
    }
}
