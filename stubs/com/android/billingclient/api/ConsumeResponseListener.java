// Stand-in for Google Play Billing's ConsumeResponseListener (billing 5+ is not served).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
