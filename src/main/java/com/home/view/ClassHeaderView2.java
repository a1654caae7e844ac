/*
 * Header view for the class page. The constructor inflates view_class_header2 through its view
 * binding and attaches it as this frame's child.
 */
package com.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.meldario.databinding.ViewClassHeader2Binding;

/** 旧班级页的头部（view_class_header2）。 */
public class ClassHeaderView2 extends FrameLayout {
    public ClassHeaderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewClassHeader2Binding.inflate(LayoutInflater.from(context), this, true);
    }
}
