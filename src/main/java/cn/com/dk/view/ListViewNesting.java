/*
 * ListView that measures tall enough to show every item, so it can sit inside a ScrollView.
 */
package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可嵌在ScrollView里的ListView: 展开全部条目, 不自己滚动
 */
public class ListViewNesting extends ListView {

    public ListViewNesting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST height makes ListView measure all its items; the shift by 2 keeps the
        // value inside the size bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
