/*
 * Receives every purchase update from the billing client and forwards each purchase to the consume
 * lambda of the screen held in target, together with whether it is in the PURCHASED state. kind
 * decides both which lambda runs and what target is cast to. target must therefore be a
 * ShopFragment for kind 19 and a BuyLicensesFragment for kind 20.
 */
package app.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchase results of the shop screens: kind 19 for the coins (ShopFragment), 20 for the licences
 * (BuyLicensesFragment). Each purchase goes to the screen's consume action, which consumes it only
 * once it is paid.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public final Object target;
    public final int kind;

    public PurchasesListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK response, such as the user cancelling, or a null list ends the call with
        // nothing forwarded.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are still forwarded, with paid set to false.
            boolean paid = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            switch (this.kind) {
                case 19: {
                    ShopFragment fragment = (ShopFragment) this.target;
                    new ConsumeCoinsLambda(purchase, fragment.viewModel, fragment.billingClient).invoke(paid);
                    break;
                }
                case 20: {
                    BuyLicensesFragment fragment = (BuyLicensesFragment) this.target;
                    new ConsumeLicenseLambda(purchase, fragment.viewModel, fragment.billingClient).invoke(paid);
                    break;
                }
                // Any other kind ignores every purchase.
                default:
                    break;
            }
        }
    }
}
