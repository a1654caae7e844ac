// Part of the FlycoTabLayout stand-in (the library is not served): scrollable title tabs without
// a ViewPager, optional per-state tab backgrounds.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class SlidingNoVpTabLayout extends TabStrip {
    public SlidingNoVpTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(List<String> titles) {
        setTabTitles(titles);
    }

    public void setTabBackGroundResource(int selectRes, int normalRes) {
        selectBg = selectRes;
        normalBg = normalRes;
        updateTabs();
    }
}
