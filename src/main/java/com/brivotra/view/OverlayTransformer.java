/*
 * Page transformer that keeps the current page and pages to its left in place at full size. Pages
 * to the right stack behind the current one, each shifted by a fixed step, shrunk and faded.
 */
package com.brivotra.view;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.com.dk.lib.utils.ScreenUtil;

/**
 * Overlay effect: previous fragment overlaps the next fragment like cards.
 */
public class OverlayTransformer implements ViewPager.PageTransformer {

    private int mOffset;

    public OverlayTransformer() {
        // The 36 dp step is converted to pixels once per instance.
        mOffset = ScreenUtil.dp2Px(36);
    }

    final float ALPHA_MAX = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // between 1.0 and 0.5
        final float alpha = 1 + (position < 0 ? 1 - ALPHA_MAX : -ALPHA_MAX) * position;

        if (position <= 0) {
            page.setTranslationX(0);
            ViewCompat.setAlpha(page, 1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            ViewCompat.setAlpha(page, Math.abs(alpha));

            // Counteract the default slide transition;
            final float x = -page.getWidth() * position + mOffset * position;
            page.setTranslationX(x);

            // Scale the page down
            final float scale = (page.getWidth() - mOffset * position) / (float) page.getWidth();
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
