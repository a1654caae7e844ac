// Part of the MagicIndicator stand-in (not served): a scrollable row of the adapter's title views
// with its indicator underneath.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * This stub is a HorizontalScrollView. The library's CommonNavigator is instead a FrameLayout that
 * wraps a scroll view.
 */
public class CommonNavigator extends HorizontalScrollView {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private final FrameLayout content;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        addView(content, new LayoutParams(MATCH, MATCH));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        content.removeAllViews();
        titles.removeAllViews();
        indicator = adapter.getIndicator(getContext());
        content.addView((View) indicator, new FrameLayout.LayoutParams(MATCH, MATCH));
        content.addView(titles, new FrameLayout.LayoutParams(MATCH, MATCH));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            final int index = i;
            // Titles without a listener get one here that selects their page. The library adds no
            // click handling, so its adapters set their own.
            if (!title.hasOnClickListeners()) title.setOnClickListener(v -> onTitleClick(index));
            // Titles always share spare width here through weight 1. The library does that only in
            // adjust mode.
            titles.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MATCH, 1));
        }
        indicator.onPositionDataProvide(titles);
        if (count > 0) onPageSelected(Math.min(selected, count - 1));
    }

    private void onTitleClick(int index) {
        ViewParent parent = getParent();
        if (parent instanceof MagicIndicator) ((MagicIndicator) parent).selectTab(index);
        else onPageSelected(index);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) t.onSelected(i, count);
            else t.onDeselected(i, count);
        }
        onPageScrolled(position, 0, 0);
        View title = titles.getChildAt(position);
        if (title != null) post(() -> smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0));
    }
}
