/*
 * Animates pager pages by scroll position. Pages at or left of center stay opaque and full size,
 * while a page on the right fades, is held in place by an opposite translation, and shrinks toward
 * a quarter of its size.
 */
package app.i18n;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager.PageTransformer, ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        int width = view.getWidth();
        // Off-screen pages only get alpha 0; their translation and scale keep whatever values they
        // last had.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        } else {
            // For example, at position 0.5 the alpha is 0.5, translationX is -0.5 × width, and
            // scale is 0.25 + 0.75 × 0.5 = 0.625.
            if (position <= 1.0f) {
                view.setAlpha(1.0f - position);
                view.setTranslationX(width * (-position));
                float scaleFactor = 0.25f + (0.75f * (1.0f - Math.abs(position)));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setAlpha(0.0f);
            }
        }
    }
}
