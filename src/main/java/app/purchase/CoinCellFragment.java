/*
 * Shows one product as a purchase card. onCreateView inflates the cell layout and binds its four
 * required child views. onViewCreated then fills those views from the CoinCellViewModel, which
 * must already be assigned to viewModel. A product of type inapp gets a buy-coins button and its
 * one-time offer price. Any other type gets a subscribe button and the price of the first pricing
 * phase of its first subscription offer. The button's clicks go to a DelegatingClickListener built
 * with this fragment and code 17.
 */
package app.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.ProductDetails;

import fr.ralbevia.quizfactory.R;

import java.util.ArrayList;
import java.util.List;

import app.i18n.Strings;
import app.quiz.model.StringKey;
import listeners.DelegatingClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CellBuyCoinsBinding;

public final class CoinCellFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and read through checkNotNull in onViewCreated, so it must be non-null
     * once the view exists.
     */
    public CellBuyCoinsBinding binding;
    /**
     * Must be assigned before the view is created, because every read in onViewCreated throws
     * UninitializedPropertyAccessException while it is null. BuyCoinsPagerAdapter.createFragment
     * assigns it right after building the fragment.
     */
    public CoinCellViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is not added to container here.
        View root = inflater.inflate(R.layout.cell_buy_coins, container, false);
        // i always holds the ID currently being looked up, so the exception after the nested
        // checks names the first required view that was not found.
        int i = R.id.buyCoinsButton;
        Button buyButton = (Button) ViewBindings.findChildViewById(root, i);
        if (buyButton != null) {
            i = R.id.buyCoinsPriceLabel;
            TextView priceLabel = (TextView) ViewBindings.findChildViewById(root, i);
            if (priceLabel != null) {
                i = R.id.buyCoinsTitleLabel;
                TextView titleLabel = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleLabel != null) {
                    i = R.id.imageView3;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView != null) {
                        // The root is cast to CoordinatorLayout, so the top element of the cell
                        // layout has to be one.
                        this.binding = new CellBuyCoinsBinding((CoordinatorLayout) root, buyButton, priceLabel, titleLabel, imageView);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name of i points to the
        // exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CellBuyCoinsBinding publishBinding = this.binding;
        Intrinsics.checkNotNull(publishBinding);
        TextView titleLabel = (TextView) publishBinding.titleLabel;
        CoinCellViewModel coinCellViewModel = this.viewModel;
        // Used only by the subscription branch, and it stays null unless every step of that
        // branch's chain yields a value; a null text leaves the price label empty.
        String price = null;
        if (coinCellViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        titleLabel.setText(coinCellViewModel.productDetails.getName());
        CoinCellViewModel coinCellViewModel2 = this.viewModel;
        if (coinCellViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The product type string inapp marks a one-time purchase; every other type is handled as
        // a subscription.
        if (Intrinsics.areEqual(coinCellViewModel2.productDetails.getProductType(), "inapp")) {
            CellBuyCoinsBinding publishBinding2 = this.binding;
            Intrinsics.checkNotNull(publishBinding2);
            ((Button) publishBinding2.buyButton).setText(Strings.translate(StringKey.BUY_COINS));
            CellBuyCoinsBinding publishBinding3 = this.binding;
            Intrinsics.checkNotNull(publishBinding3);
            TextView textView = (TextView) publishBinding3.priceLabel;
            CoinCellViewModel coinCellViewModel3 = this.viewModel;
            if (coinCellViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = coinCellViewModel3.productDetails.getOneTimePurchaseOfferDetails();
            // A product without one-time offer details gets a null price, so the label shows
            // nothing.
            textView.setText(offerDetails != null ? offerDetails.getFormattedPrice() : null);
        } else {
            CellBuyCoinsBinding publishBinding4 = this.binding;
            Intrinsics.checkNotNull(publishBinding4);
            ((Button) publishBinding4.buyButton).setText(Strings.translate(StringKey.SUBSCRIBE));
            CellBuyCoinsBinding publishBinding5 = this.binding;
            Intrinsics.checkNotNull(publishBinding5);
            TextView textView2 = (TextView) publishBinding5.priceLabel;
            CoinCellViewModel coinCellViewModel4 = this.viewModel;
            if (coinCellViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Price of the first pricing phase of the first subscription offer
            List offers = coinCellViewModel4.productDetails.getSubscriptionOfferDetails();
            // Each link of the chain is null-checked, and only element 0 of the offer list and of
            // the pricing phase list is ever read. For an introductory-priced offer, this shows
            // the first phase's price, not any later recurring price.
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                if (offer != null) {
                    ProductDetails.PricingPhases phases = offer.getPricingPhases();
                    if (phases != null) {
                        List phaseList = phases.getPricingPhaseList();
                        if (phaseList != null) {
                            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phaseList.get(0);
                            if (phase != null) {
                                price = phase.getFormattedPrice();
                            }
                        }
                    }
                }
            }
            textView2.setText(price);
        }
        // The click goes to DelegatingClickListener with this fragment and code 17; onBuyClick
        // from the view model is not called directly here.
        CellBuyCoinsBinding publishBinding6 = this.binding;
        Intrinsics.checkNotNull(publishBinding6);
        ((Button) publishBinding6.buyButton).setOnClickListener(new DelegatingClickListener(this, 17));
    }
}
