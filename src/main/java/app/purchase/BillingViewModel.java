/*
 * Holds one licence page's state for BillingFragment, which reads the plan and the products and
 * rewrites purchaseParams on each choice. onPurchase keeps the LaunchPurchaseFlow it is given,
 * typed as a plain one-argument function.
 */
package app.purchase;

import androidx.lifecycle.ViewModel;

import app.quiz.model.SubscriptionPlan;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One licence page: the plan, its monthly and annual products (either may be missing) and the
 * purchase action. purchaseParams is the product the user picked, monthly first.
 */
public final class BillingViewModel extends ViewModel {
    public final SubscriptionPlan plan;
    public final ProductDetails monthlyProduct;
    public final ProductDetails annualProduct;
    public final Function1 onPurchase;
    public ProductDetails purchaseParams;

    public BillingViewModel(SubscriptionPlan plan, ProductDetails monthlyProduct, ProductDetails annualProduct, LaunchPurchaseFlow onPurchase) {
        // Fails at once on a null plan. The products and onPurchase are not checked.
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.monthlyProduct = monthlyProduct;
        this.annualProduct = annualProduct;
        this.onPurchase = onPurchase;
        // With neither product present, purchaseParams starts null and no choice is checked on the
        // page.
        this.purchaseParams = monthlyProduct != null ? monthlyProduct : annualProduct;
    }
}
