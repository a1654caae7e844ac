// Part of the FlycoTabLayout stand-in (the library is not served): shared base of the tab
// layouts, a scrollable row of title TextViews with a line under the selected one.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public abstract class TabStrip extends HorizontalScrollView {
    protected final LinearLayout strip;
    protected OnTabSelectListener listener;
    protected int current;
    protected int selectColor = 0xFF333333, normalColor = 0xFF999999, indicatorColor = 0xFFEB5550;
    protected int selectBg, normalBg;
    protected float textSize = 14;
    private final Paint paint = new Paint();

    /**
     * The library's tl_ attributes in attrs are never read, so tab styling set in XML has no
     * effect here; colors and text size come only from the field defaults and the setters.
     */
    protected TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return current;
    }

    public void setCurrentTab(int index) {
        select(index);
    }

    protected void setTabTitles(List<? extends CharSequence> titles) {
        strip.removeAllViews();
        int pad = dp(10);
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            tv.setPadding(pad, 0, pad, 0);
            final int index = i;
            tv.setOnClickListener(v -> {
                boolean again = index == current;
                setCurrentTab(index);
                if (listener == null) return;
                if (again) listener.onTabReselect(index);
                else listener.onTabSelect(index);
            });
            strip.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        select(current < titles.size() ? current : 0);
    }

    protected void select(int index) {
        current = index;
        updateTabs();
        TextView tab = (TextView) strip.getChildAt(index);
        if (tab != null) post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
    }

    protected void updateTabs() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tv = (TextView) strip.getChildAt(i);
            tv.setTextColor(i == current ? selectColor : normalColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            if (selectBg != 0) tv.setBackgroundResource(i == current ? selectBg : normalBg);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        TextView tab = (TextView) strip.getChildAt(current);
        if (tab == null) return;
        float half = Math.min(tab.getPaint().measureText(tab.getText().toString()), tab.getWidth()) / 2;
        float cx = tab.getLeft() + tab.getWidth() / 2f;
        paint.setColor(indicatorColor);
        // The indicator is always a 2dp line as wide as the title text, while the library's tab
        // layouts make the indicator's height, width and style configurable.
        canvas.drawRect(cx - half, getHeight() - dp(2), cx + half, getHeight(), paint);
    }

    protected int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
