/*
 * Shows the subscription plans in a ViewPager2, with one page per SubscriptionPlan, and starts the
 * purchase of a product chosen on a page. onViewCreated builds the BillingClient with
 * purchaseListener, observes the view model's products, and only then connects. After setup
 * succeeds, LicensesBillingListener queries six subscription ids, and the fetched list ends up in
 * the view model. SetPagerAdapterLambda then installs a ProductPagerAdapter over that list. Each
 * page gets a BillingViewModel with its plan's monthly and annual products and a
 * LaunchPurchaseFlow that uses this fragment's billingClient. onDestroy ends the connection.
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

import app.dispatch.ClickHandler;

import app.creation.ui.SpacingDecoration;

import app.i18n.Strings;

import app.quiz.model.StringKey;
import app.quiz.model.SubscriptionPlan;

import app.viewbinding.BuyCoinsBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import fr.ralbevia.quizfactory.R;

import kotlin.collections.CollectionsKt;

import listeners.DelegatingClickListener;

import kotlin.jvm.internal.Intrinsics;

import ui.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class BuyLicensesFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onViewCreated. onDestroy and LaunchPurchaseFlow throw if it is still unset when
     * they run.
     */
    public BillingClient billingClient;
    public BuyCoinsBinding binding;
    /**
     * Sets the page order and the page count: pager position i shows subscriptionPlans[i].
     */
    public final SubscriptionPlan[] subscriptionPlans = SubscriptionPlan.values();
    /**
     * Registered on the BillingClient builder as the listener for purchase updates.
     */
    public final PurchasesListener purchaseListener = new PurchasesListener(this, 20);
    /**
     * Must be assigned from outside before onViewCreated, which throws if it is still null.
     */
    public BuyLicensesViewModel viewModel;

    /**
     * Builds one BillingFragment per plan from the product list. SetPagerAdapterLambda creates a
     * new adapter each time the list changes.
     */
    public final class ProductPagerAdapter extends FragmentStateAdapter {
        public final List<ProductDetails> products;

        public ProductPagerAdapter(FragmentActivity fragmentActivity, List<ProductDetails> list) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(list, "products");
            this.products = list;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public final Fragment createFragment(int i) {
            BuyLicensesFragment buyLicensesFragment = BuyLicensesFragment.this;
            // getItemCount returns the array length, so i always indexes a valid plan.
            SubscriptionPlan subscriptionPlan = buyLicensesFragment.subscriptionPlans[i];
            // Linear search for the first product whose id equals the plan's monthly key. The
            // result stays null when no product in the list has that id.
            Object monthlyMatch = null;
            for (Object product : this.products) {
                if (Intrinsics.areEqual(((ProductDetails) product).getProductId(), subscriptionPlan.monthlyKey)) {
                    monthlyMatch = product;
                    break;
                }
            }
            // The same search for the annual key, which can also end up null.
            Object annualMatch = null;
            for (Object product : this.products) {
                if (Intrinsics.areEqual(((ProductDetails) product).getProductId(), subscriptionPlan.annualKey)) {
                    annualMatch = product;
                    break;
                }
            }
            ProductDetails monthlyProduct = (ProductDetails) monthlyMatch;
            ProductDetails annualProduct = (ProductDetails) annualMatch;
            // Each page gets its own launcher bound to this fragment, so a purchase uses this
            // fragment's billingClient and activity.
            LaunchPurchaseFlow launchPurchaseFlow = new LaunchPurchaseFlow(buyLicensesFragment);
            BillingViewModel billingViewModel = new BillingViewModel(subscriptionPlan, monthlyProduct, annualProduct, launchPurchaseFlow);
            BillingFragment billingFragment = new BillingFragment();
            billingFragment.viewModel = billingViewModel;
            return billingFragment;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public final int getItemCount() {
            return BuyLicensesFragment.this.subscriptionPlans.length;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Keeps the binding for later use by onViewCreated and SetPagerAdapterLambda, and returns
        // its root layout as the fragment's view.
        CoordinatorLayout root = (CoordinatorLayout) (this.binding = BuyCoinsBinding.inflate(layoutInflater, viewGroup)).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Closes the store connection opened in onViewCreated. If onViewCreated never ran, the
        // client is null and this throws.
        BillingClient client = this.billingClient;
        if (client != null) {
            client.endConnection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        if (requireContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        PurchasesListener listener = this.purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // purchaseListener receives the purchase updates from this client, including those for
        // purchases started by LaunchPurchaseFlow.
        this.billingClient = BillingClient.newBuilder(requireContext).setListener(listener).enablePendingPurchases().build();
        BuyLicensesViewModel buyLicensesViewModel = this.viewModel;
        if (buyLicensesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The observer is attached before the connection starts, so the list published after the
        // query reaches SetPagerAdapterLambda. It is tied to the view lifecycle and stops when the
        // view is destroyed.
        LiveData products = buyLicensesViewModel.products;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SetPagerAdapterLambda setPagerAdapterLambda = new SetPagerAdapterLambda(this);
        products.observe(viewLifecycleOwner, new LambdaObserver(setPagerAdapterLambda));
        BuyCoinsBinding buyCoinsBinding = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding);
        ((ViewPager2) buyCoinsBinding.buyCoinsViewPager).setOffscreenPageLimit(1);
        // The transformer offset is the sum of the two horizontal margin dimensions, in pixels.
        float dimension = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin) + getResources().getDimension(R.dimen.viewpager_current_license_horizontal_margin);
        BuyCoinsBinding buyCoinsBinding2 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding2);
        ((ViewPager2) buyCoinsBinding2.buyCoinsViewPager).setPageTransformer(new CoinPageTransformer(dimension, 1));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // Adds the license margin as spacing between the pages.
        SpacingDecoration spacingDecoration = new SpacingDecoration(requireContext2, R.dimen.viewpager_current_license_horizontal_margin);
        BuyCoinsBinding buyCoinsBinding3 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding3);
        ((ViewPager2) buyCoinsBinding3.buyCoinsViewPager).addItemDecoration(spacingDecoration);
        BuyCoinsBinding buyCoinsBinding4 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding4);
        // Labels are filled from the translation table rather than from layout text.
        String subscribeLicenseText = Strings.translate(StringKey.SUBSCRIBE_LICENSE);
        buyCoinsBinding4.buyTitleLabel.setText(subscribeLicenseText);
        BuyCoinsBinding buyCoinsBinding5 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding5);
        ((Button) buyCoinsBinding5.termsOfUseButton).setText(Strings.translate(StringKey.TERMS_OF_USE));
        BuyCoinsBinding buyCoinsBinding6 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding6);
        String privacyPolicyText = Strings.translate(StringKey.PRIVACY_POLICY);
        buyCoinsBinding6.privacyPolicyButton.setText(privacyPolicyText);
        BuyLicensesViewModel buyLicensesViewModel2 = this.viewModel;
        if (buyLicensesViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Six subscription ids, the annual and monthly keys of three plans. A plan whose keys are
        // not in this list finds no matching products in createFragment, so its page gets null
        // products.
        List productIds = CollectionsKt.listOf(new String[]{SubscriptionPlan.SUBSCRIPTION_PRO.annualKey, SubscriptionPlan.SUBSCRIPTION_PRO.monthlyKey, SubscriptionPlan.SUBSCRIPTION_EDUCATION.annualKey, SubscriptionPlan.SUBSCRIPTION_EDUCATION.monthlyKey, SubscriptionPlan.SUBSCRIPTION_FRIENDLY.annualKey, SubscriptionPlan.SUBSCRIPTION_FRIENDLY.monthlyKey});
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (Object productId : productIds) {
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId((String) productId);
            // "subs" queries every id as a subscription product.
            productBuilder.setProductType("subs");
            productList.add(productBuilder.build());
        }
        // The connection is asynchronous. The listener runs the product query on this same client
        // once setup reports success.
        client.startConnection(new LicensesBillingListener(productList, client, buyLicensesViewModel2));
        BuyCoinsBinding buyCoinsBinding7 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding7);
        ((Button) buyCoinsBinding7.termsOfUseButton).setOnClickListener(new ClickHandler(this, 22));
        BuyCoinsBinding buyCoinsBinding8 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding8);
        buyCoinsBinding8.privacyPolicyButton.setOnClickListener(new DelegatingClickListener(this, 19));
        BuyCoinsBinding buyCoinsBinding9 = this.binding;
        Intrinsics.checkNotNull(buyCoinsBinding9);
        ((ImageButton) buyCoinsBinding9.closeButton).setOnClickListener(new ClickDispatcher(this, 17));
    }
}
