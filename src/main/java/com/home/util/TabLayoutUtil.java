/*
 * Builds a tab-strip navigator whose title views show the given strings, fading between a normal
 * and a focus colour, under a short line indicator. The adapter keeps a reference to `titles` and
 * reads it on every call, so `getCount` and `getTitleView` see the list as it is when the
 * navigator asks. The navigator is returned without being attached, so the caller has to place it.
 */
package com.home.util;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.dk.utils.DisplayUtil;
import cn.com.meldario.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabLayoutUtil {
    /**
     * 初始化顶部Indicator
     */
    public static CommonNavigator initTabLayout(Context context, ArrayList<String> titles, ViewPager viewPager) {
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives zero tabs, so no title view is requested.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.dmc_tab_normal_txt_font));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.dmc_tab_focus_txt_font));
                // The index runs from 0 to getCount() - 1, so `titles` is non-null here.
                colorTransitionPagerTitleView.setText(titles.get(index));
                // With no unit given, the size is taken as 18sp.
                colorTransitionPagerTitleView.setTextSize(18);
                TextPaint tp = colorTransitionPagerTitleView.getPaint();
                // Fake bold thickens the strokes through the paint alone, so the font's typeface
                // does not have to change.
                tp.setFakeBoldText(true);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DisplayUtil.dip2px(context, 5));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                // The indicator uses the same focus colour family as the selected title text.
                indicator.setColors(context.getResources().getColor(R.color.dmc_tab_focus_indr_col));
                indicator.setMode(1);
                return indicator;
            }
        });
        return mCommonNavigator;
    }
}
