// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served): never instantiated, no ad is served.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
