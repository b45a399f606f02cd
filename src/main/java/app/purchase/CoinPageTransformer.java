package app.purchase;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Both modes apply the same transform; mode only selects which fragment's default is read.
 */
public final class CoinPageTransformer implements ViewPager2.PageTransformer {
    public final int mode;
    public final float pageOffset;

    public CoinPageTransformer(float pageOffset, int i) {
        this.mode = i;
        this.pageOffset = pageOffset;
    }

    @Override
    public void transformPage(View view, float f) {
        switch (this.mode) {
            case 0:
                int shopDefault = ShopFragment.DEFAULT_VALUE;
                // f is the page's position relative to the current one. At f = 1 a page is scaled
                // to 75%, has alpha 0.25 and is shifted by -pageOffset.
                view.setTranslationX((-this.pageOffset) * f);
                view.setScaleY(1 - (Math.abs(f) * 0.25f));
                view.setScaleX(1 - (Math.abs(f) * 0.25f));
                view.setAlpha((1 - Math.abs(f)) + 0.25f);
                return;
            default:
                int subscriptionDefault = BuyLicensesFragment.DEFAULT_INDEX;
                view.setTranslationX((-this.pageOffset) * f);
                view.setScaleY(1 - (Math.abs(f) * 0.25f));
                view.setScaleX(1 - (Math.abs(f) * 0.25f));
                view.setAlpha((1 - Math.abs(f)) + 0.25f);
                return;
        }
    }
}
