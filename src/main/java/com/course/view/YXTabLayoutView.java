/*
 * Vertical LinearLayout that inflates course_tablayout into itself and lets callers set its title
 * and description text.
 */
package com.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.pririvia.databinding.CourseTablayoutBinding;

/** 课程分段的标题栏：标题、描述和课时标签（course_tablayout）。 */
public class YXTabLayoutView extends LinearLayout {
    private final CourseTablayoutBinding binding;

    public YXTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot, so the layout's views become children of this one; the class
        // has only the two-argument constructor used when inflating from XML.
        binding = CourseTablayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitleText(String text) {
        binding.tablayoutTitleTxt.setText(text);
    }

    public void setDesText(String text) {
        binding.tablayoutTitleDes.setText(text);
    }
}
