package app.purchase;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.viewbinding.BuyCoinsBinding;

public final class ProductsListener extends ye.l_2 implements xe.l_2 {
    public final ShopFragment shopFragment;

    public ProductsListener(ShopFragment shopFragment) {
        super(1);
        this.shopFragment = shopFragment;
    }

    /**
     * Each product list replaces the pager adapter, rebuilding every cell. binding must still be
     * set, so this may only run while the view exists.
     */
    @Override
    public final Object invoke(Object obj) {
        List list2 = (List) obj;
        ShopFragment fragment = this.shopFragment;
        BuyCoinsBinding buyCoinsBinding = fragment.binding;
        ye.k_2.b(buyCoinsBinding);
        ViewPager2 viewPager = (ViewPager2) buyCoinsBinding.viewPager;
        androidx.fragment.app.q requireActivity = fragment.requireActivity();
        ye.k_2.d(requireActivity, "requireActivity()");
        ye.k_2.d(list2, "products");
        viewPager.setAdapter(fragment.new BuyCoinsPagerAdapter(requireActivity, list2));
        return pe.j_2.a;
    }
}
