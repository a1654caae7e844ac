// Part of the FlycoTabLayout stand-in (the library is not served): tabs built from tab entities
// (title, and an icon above it when the entity gives one).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabStrip {
    private List<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        entities = new ArrayList<>(tabEntities);
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity e : entities) titles.add(e.getTabTitle());
        setTabTitles(titles);
    }

    @Override
    protected void updateTabs() {
        super.updateTabs();
        for (int i = 0; i < strip.getChildCount() && i < entities.size(); i++) {
            CustomTabEntity e = entities.get(i);
            int icon = i == current ? e.getTabSelectedIcon() : e.getTabUnselectedIcon();
            ((TextView) strip.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
