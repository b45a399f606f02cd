// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served): serves no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
