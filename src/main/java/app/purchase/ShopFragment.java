/*
 * Runs the coin shop screen. onViewCreated builds a BillingClient and observes the view model's
 * product list, so that each new list replaces the pager's adapter. It also styles the pager and
 * translates the labels. It then starts a billing connection whose listener gets a query for three
 * one-time coin packs, along with the client and the view model. The adapter turns each product
 * into a CoinCellFragment carrying a PurchaseLauncher that uses this fragment's billing client.
 * onDestroy ends that connection.
 */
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import fr.ralbevia.quizfactory.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ClickHandler;
import app.creation.ui.SpacingDecoration;
import app.i18n.Strings;
import app.quiz.model.CoinPack;
import app.quiz.model.StringKey;
import app.viewbinding.BuyCoinsBinding;
import listeners.DelegatingClickListener;
import ui.click.ClickDispatcher;

public final class ShopFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in onCreateView and read with checkNotNull everywhere else, so it is valid only
     * while the fragment's view exists.
     */
    public BuyCoinsBinding binding;
    /**
     * Must be set before onViewCreated; each read there throws
     * UninitializedPropertyAccessException while it is null.
     */
    public BuyCoinsViewModel viewModel;
    /**
     * Assigned only in onViewCreated and read by PurchaseLauncher and onDestroy, both of which
     * throw UninitializedPropertyAccessException while it is unset.
     */
    public BillingClient billingClient;
    /**
     * Created once per fragment instance and passed to each BillingClient that onViewCreated
     * builds.
     */
    public final PurchasesListener purchasesListener = new PurchasesListener(this, 19);

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BuyCoinsBinding inflate = BuyCoinsBinding.inflate(inflater, container);
        this.binding = inflate;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
        return coordinatorLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        PurchasesListener listener = this.purchasesListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // Built before the product query is sent and before any cell can launch a purchase, since
        // both read this field.
        this.billingClient = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build();
        BuyCoinsViewModel buyCoinsViewModel = this.viewModel;
        if (buyCoinsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData products = buyCoinsViewModel.products;
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, which
        // keeps ProductsListener from reading a null binding.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ProductsListener productsListener = new ProductsListener(this);
        products.observe(viewLifecycleOwner, new FunctionObserver(productsListener));
        BuyCoinsBinding buyCoinsBinding = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding);
        ((ViewPager2) buyCoinsBinding.buyCoinsViewPager).setOffscreenPageLimit(1);
        float dimension = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        // The offset is the peeking width plus the current item's margin. For example, 40px plus
        // 20px gives 60, so a page at position 1 is moved 60px toward the centre by
        // CoinPageTransformer.
        float pageOffset = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin) + dimension;
        BuyCoinsBinding buyCoinsBinding2 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding2);
        ((ViewPager2) buyCoinsBinding2.buyCoinsViewPager).setPageTransformer(new CoinPageTransformer(pageOffset, 0));
        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        // Reuses the margin dimension that also went into pageOffset, so spacing and shift stay
        // matched.
        SpacingDecoration decoration = new SpacingDecoration(context1, R.dimen.viewpager_current_item_horizontal_margin);
        BuyCoinsBinding buyCoinsBinding3 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding3);
        ((ViewPager2) buyCoinsBinding3.buyCoinsViewPager).addItemDecoration(decoration);
        BuyCoinsBinding buyCoinsBinding4 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding4);
        String title = Strings.translate(StringKey.BUY_COINS);
        buyCoinsBinding4.buyTitleLabel.setText(title);
        BuyCoinsBinding buyCoinsBinding5 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding5);
        ((Button) buyCoinsBinding5.termsOfUseButton).setText(Strings.translate(StringKey.TERMS_OF_USE));
        BuyCoinsBinding buyCoinsBinding6 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding6);
        String privacyPolicy = Strings.translate(StringKey.PRIVACY_POLICY);
        buyCoinsBinding6.privacyPolicyButton.setText(privacyPolicy);
        BuyCoinsViewModel buyCoinsViewModel2 = this.viewModel;
        if (buyCoinsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // The three packs are queried in this order; each becomes a product query of type inapp,
        // keyed by its productId.
        List list = CollectionsKt.listOf(new CoinPack[]{CoinPack.COINS_100, CoinPack.COINS_500, CoinPack.COINS_2000});
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (CoinPack pack : (List<CoinPack>) list) {
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(pack.productId);
            productBuilder.setProductType("inapp");
            productList.add(productBuilder.build());
        }
        // startConnection returns at once and reports setup through CoinsBillingListener, which is
        // given the query list, the client and the view model.
        client.startConnection(new CoinsBillingListener(productList, client, buyCoinsViewModel2));
        // The terms, privacy and close buttons each get a dispatcher built with this fragment and
        // a distinct code: 18, 16 and 21.
        BuyCoinsBinding buyCoinsBinding7 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding7);
        ((Button) buyCoinsBinding7.termsOfUseButton).setOnClickListener(new DelegatingClickListener(this, 18));
        BuyCoinsBinding buyCoinsBinding8 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding8);
        ClickDispatcher privacyClick = new ClickDispatcher(this, 16);
        buyCoinsBinding8.privacyPolicyButton.setOnClickListener(privacyClick);
        BuyCoinsBinding buyCoinsBinding9 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding9);
        ((ImageButton) buyCoinsBinding9.closeButton).setOnClickListener(new ClickHandler(this, 21));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // The connection ends in onDestroy, not onDestroyView, so it lasts as long as the fragment
        // instance; if the view was never created, the unset billingClient makes this throw.
        super.onDestroy();
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        client.endConnection();
    }

    /**
     * An inner class, so that each PurchaseLauncher can hold the enclosing ShopFragment. The list
     * is kept as given and its size is the page count, so an empty list shows no pages.
     */
    public final class BuyCoinsPagerAdapter extends FragmentStateAdapter {
        public final List<ProductDetails> inAppProducts;

        public BuyCoinsPagerAdapter(FragmentActivity activity, List<ProductDetails> products) {
            super(activity);
            Intrinsics.checkNotNullParameter(products, "products");
            this.inAppProducts = products;
        }

        @Override
        public Fragment createFragment(int i) {
            // Builds a fresh cell fragment and view model for each position, and assigns viewModel
            // before returning, which CoinCellFragment.onViewCreated requires.
            ProductDetails productDetails = this.inAppProducts.get(i);
            PurchaseLauncher purchaseLauncher = new PurchaseLauncher(ShopFragment.this, productDetails);
            CoinCellFragment coinCellFragment = new CoinCellFragment();
            CoinCellViewModel coinCellViewModel = new CoinCellViewModel(productDetails, purchaseLauncher);
            coinCellFragment.viewModel = coinCellViewModel;
            return coinCellFragment;
        }

        @Override
        public int getItemCount() {
            return this.inAppProducts.size();
        }
    }
}
