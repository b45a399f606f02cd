package app.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import fr.ralbevia.quizfactory.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ClickHandler;
import app.creation.ui.SpacingDecoration;
import app.i18n.Strings;
import app.quiz.model.CoinPack;
import app.quiz.model.StringKey;
import app.viewbinding.BuyCoinsBinding;
import listeners.DelegatingClickListener;
import ui.click.ClickDispatcher;

/**
 * Shop screen showing coin packs in a pager. viewModel must be set before onViewCreated.
 * billingClient is only created in onViewCreated, so onDestroy throws if the view was never
 * created.
 */
public final class ShopFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public BuyCoinsBinding binding;
    public BuyCoinsViewModel viewModel;
    public a_2 billingClient;
    public final v0_2 purchasesListener = new v0_2(this, 19);

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ye.k_2.e(inflater, "inflater");
        BuyCoinsBinding inflate = BuyCoinsBinding.inflate(inflater, container);
        this.binding = inflate;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.rootView;
        ye.k_2.d(coordinatorLayout, "binding.root");
        return coordinatorLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ye.k_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        v0_2 listener = this.purchasesListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.billingClient = listener != null ? new a_2(context, listener) : new a_2(context);
        BuyCoinsViewModel buyCoinsViewModel = this.viewModel;
        if (buyCoinsViewModel == null) {
            ye.k_2.j("viewModel");
            throw null;
        }
        LiveData products = buyCoinsViewModel.products;
        w_2 viewLifecycleOwner = getViewLifecycleOwner();
        ProductsListener productsListener = new ProductsListener(this);
        // Products are observed with the view lifecycle, so updates stop once the view is
        // destroyed. Each emission replaces the pager adapter.
        products.e(viewLifecycleOwner, new FunctionObserver(productsListener));
        BuyCoinsBinding buyCoinsBinding = this.binding;
        ye.k_2.b(buyCoinsBinding);
        ((ViewPager2) buyCoinsBinding.viewPager).setOffscreenPageLimit(1);
        float dimension = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        // The shift equals the visible part of the next item plus the current item's margin. For
        // example, 40px visible and a 24px margin give a 64px shift.
        float pageOffset = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin) + dimension;
        BuyCoinsBinding buyCoinsBinding2 = this.binding;
        ye.k_2.b(buyCoinsBinding2);
        ((ViewPager2) buyCoinsBinding2.viewPager).setPageTransformer(new CoinPageTransformer(pageOffset, 0));
        Context context1 = requireContext();
        ye.k_2.d(context1, "requireContext()");
        // The decoration uses the same margin dimension as pageOffset, so spacing and shift stay
        // consistent.
        SpacingDecoration decoration = new SpacingDecoration(context1, R.dimen.viewpager_current_item_horizontal_margin);
        BuyCoinsBinding buyCoinsBinding3 = this.binding;
        ye.k_2.b(buyCoinsBinding3);
        ((ViewPager2) buyCoinsBinding3.viewPager).q.g(decoration);
        BuyCoinsBinding buyCoinsBinding4 = this.binding;
        ye.k_2.b(buyCoinsBinding4);
        String title = Strings.get(StringKey.BUY_COINS);
        buyCoinsBinding4.titleLabel.setText(title);
        BuyCoinsBinding buyCoinsBinding5 = this.binding;
        ye.k_2.b(buyCoinsBinding5);
        ((Button) buyCoinsBinding5.termsButton).setText(Strings.get(StringKey.TERMS_OF_USE));
        BuyCoinsBinding buyCoinsBinding6 = this.binding;
        ye.k_2.b(buyCoinsBinding6);
        String privacyPolicy = Strings.get(StringKey.PRIVACY_POLICY);
        buyCoinsBinding6.privacyButton.setText(privacyPolicy);
        BuyCoinsViewModel buyCoinsViewModel2 = this.viewModel;
        if (buyCoinsViewModel2 == null) {
            ye.k_2.j("viewModel");
            throw null;
        }
        a_2 client = this.billingClient;
        if (client == null) {
            ye.k_2.j("billingClient");
            throw null;
        }
        // Product ids come from these three packs. All of them are requested as inapp products,
        // which CoinCellFragment prices from their one-time offer.
        List list = y4.b_2.F(new CoinPack[]{CoinPack.COINS_100, CoinPack.COINS_500, CoinPack.COINS_2000});
        ArrayList<com.android.billingclient.api.e_2.b_2> productList = new ArrayList<>();
        for (CoinPack pack : (List<CoinPack>) list) {
            com.android.billingclient.api.e_2.b_2.a_2 productBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
            productBuilder.a = pack.productId;
            productBuilder.b = "inapp";
            productList.add(productBuilder.a());
        }
        // The product list is built before this call and handed to the listener together with the
        // client and the view model.
        client.O(new BillingConnectionListener(productList, client, buyCoinsViewModel2));
        BuyCoinsBinding buyCoinsBinding7 = this.binding;
        ye.k_2.b(buyCoinsBinding7);
        ((Button) buyCoinsBinding7.termsButton).setOnClickListener(new DelegatingClickListener(this, 18));
        BuyCoinsBinding buyCoinsBinding8 = this.binding;
        ye.k_2.b(buyCoinsBinding8);
        ClickDispatcher privacyClick = new ClickDispatcher(this, 16);
        buyCoinsBinding8.privacyButton.setOnClickListener(privacyClick);
        BuyCoinsBinding buyCoinsBinding9 = this.binding;
        ye.k_2.b(buyCoinsBinding9);
        ((ImageButton) buyCoinsBinding9.closeButton).setOnClickListener(new ClickHandler(this, 21));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        a_2 client = this.billingClient;
        if (client == null) {
            ye.k_2.j("billingClient");
            throw null;
        }
        // Throws if onViewCreated never ran, since billingClient is only assigned there.
        client.L();
    }

    /**
     * Builds one CoinCellFragment per product. The list is kept as given, so its order is the page
     * order.
     */
    public final class BuyCoinsPagerAdapter extends FragmentStateAdapter {
        public final List<d_2> inAppProducts;

        public BuyCoinsPagerAdapter(androidx.fragment.app.q activity, List<d_2> products) {
            super(activity);
            ye.k_2.e(products, "products");
            this.inAppProducts = products;
        }

        /**
         * The cell gets its view model before it is attached, since CoinCellFragment reads it in
         * onViewCreated.
         */
        @Override
        public Fragment A(int i) {
            d_2 productDetails = this.inAppProducts.get(i);
            PurchaseLauncher purchaseLauncher = new PurchaseLauncher(ShopFragment.this, productDetails);
            CoinCellFragment coinCellFragment = new CoinCellFragment();
            CoinCellViewModel coinCellViewModel = new CoinCellViewModel(productDetails, purchaseLauncher);
            coinCellFragment.viewModel = coinCellViewModel;
            return coinCellFragment;
        }

        @Override
        public int l() {
            return this.inAppProducts.size();
        }
    }
}
