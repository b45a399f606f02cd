/*
 * Fills one licence page from its BillingViewModel once the view exists: the plan's texts and
 * icon, one radio choice per product with its price, and the subscribe button. The picked product
 * lives in the view model's purchaseParams. The two choices overwrite it on click, and it also
 * decides which choice starts checked. The binding is held only between onCreateView and
 * onDestroyView.
 */
package app.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dispatch.ClickHandler;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import app.viewbinding.FragmentBillingBinding;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * One licence page of BuyLicensesFragment: the plan, its monthly and annual prices to pick from, and
 * the subscribe button. viewModel must be set before the view is created.
 */
public final class BillingFragment extends Fragment {
    public FragmentBillingBinding binding;
    public BillingViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentBillingBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured in a local so the click lambdas keep the view model they were built with, even
        // if the field is replaced later.
        BillingViewModel vm = this.viewModel;
        this.binding.planTitleLabel.setText(vm.plan.title);
        this.binding.planDescLabel.setText(vm.plan.description);
        this.binding.planImageView.setImageResource(vm.plan.iconRes);
        // A missing product hides its choice.
        bindChoice(this.binding.monthlyButton, vm.monthlyProduct, Strings.translate(StringKey.MONTH));
        bindChoice(this.binding.annualButton, vm.annualProduct, Strings.translate(StringKey.YEAR));
        // Compared by reference: a choice is checked only when purchaseParams is that very
        // ProductDetails object. By default that is the monthly product, or the annual one when
        // the monthly product is absent.
        this.binding.monthlyButton.setChecked(vm.purchaseParams != null && vm.purchaseParams == vm.monthlyProduct);
        this.binding.annualButton.setChecked(vm.purchaseParams != null && vm.purchaseParams == vm.annualProduct);
        this.binding.monthlyButton.setOnClickListener(v -> vm.purchaseParams = vm.monthlyProduct);
        this.binding.annualButton.setOnClickListener(v -> vm.purchaseParams = vm.annualProduct);
        this.binding.subscribeButton.setText(Strings.translate(StringKey.SUBSCRIBE));
        this.binding.subscribeButton.setOnClickListener(new ClickHandler(this, 23));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view tree. binding stays null until
        // the next onCreateView.
        this.binding = null;
    }

    // Shows the price of the product's first offer, e.g. "4,99 € / MONTH".
    private static void bindChoice(android.widget.RadioButton button, ProductDetails product, String period) {
        if (product == null) {
            button.setVisibility(View.GONE);
            return;
        }
        String price = null;
        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            // Only the first offer and its first pricing phase are read, so a plan whose first
            // phase is a trial shows that phase's price.
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            if (!phases.isEmpty()) {
                price = phases.get(0).getFormattedPrice();
            }
        }
        button.setText(price + " / " + period);
    }
}
