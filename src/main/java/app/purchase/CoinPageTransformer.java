package app.purchase;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Both modes apply the same transform.
 */
public final class CoinPageTransformer implements ViewPager2.PageTransformer {
    public final int mode;
    public final float pageOffset;

    public CoinPageTransformer(float pageOffset, int mode) {
        this.mode = mode;
        this.pageOffset = pageOffset;
    }

    @Override
    public void transformPage(View view, float position) {
        switch (this.mode) {
            case 0:
                // position is the page's offset from the current one. At position = 1 a page is scaled
                // to 75%, has alpha 0.25 and is shifted by -pageOffset.
                view.setTranslationX((-this.pageOffset) * position);
                view.setScaleY(1 - (Math.abs(position) * 0.25f));
                view.setScaleX(1 - (Math.abs(position) * 0.25f));
                view.setAlpha((1 - Math.abs(position)) + 0.25f);
                return;
            default:
                view.setTranslationX((-this.pageOffset) * position);
                view.setScaleY(1 - (Math.abs(position) * 0.25f));
                view.setScaleX(1 - (Math.abs(position) * 0.25f));
                view.setAlpha((1 - Math.abs(position)) + 0.25f);
                return;
        }
    }
}
