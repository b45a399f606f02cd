// Stand-in for the AdMob native templates' TemplateView (not a served artifact): a plain frame that never holds an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) { super(context); }

    public TemplateView(Context context, AttributeSet attrs) { super(context, attrs); }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Ignores the ad and leaves the frame empty, where the real template fills its views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {}
}
