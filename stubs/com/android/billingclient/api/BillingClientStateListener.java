// Stand-in for Google Play Billing's BillingClientStateListener (billing 5+ is not served).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
