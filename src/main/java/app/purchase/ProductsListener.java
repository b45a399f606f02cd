/*
 * Reacts to each new product list by building a new BuyCoinsPagerAdapter for the shop's pager, so
 * every emission rebuilds all pages from the latest list.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.BuyCoinsBinding;

public final class ProductsListener extends Lambda implements Function1 {
    public final ShopFragment shopFragment;

    public ProductsListener(ShopFragment shopFragment) {
        super(1);
        this.shopFragment = shopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The LiveData value is cast without a check; a null list fails the
        // checkNotNullExpressionValue below.
        List list2 = (List) obj;
        ShopFragment fragment = this.shopFragment;
        // Needs the shop's view binding, so it may run only while the view exists; ShopFragment
        // observes with the view lifecycle owner for that reason.
        BuyCoinsBinding buyCoinsBinding = fragment.binding;
        Intrinsics.checkNotNull(buyCoinsBinding);
        ViewPager2 viewPager = (ViewPager2) buyCoinsBinding.buyCoinsViewPager;
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullExpressionValue(list2, "products");
        viewPager.setAdapter(fragment.new BuyCoinsPagerAdapter(requireActivity, list2));
        return Unit.INSTANCE;
    }
}
