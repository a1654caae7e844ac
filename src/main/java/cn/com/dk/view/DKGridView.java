/*
 * GridView that measures tall enough to show every row, so it can sit inside a scrolling parent.
 */
package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可嵌在列表/ScrollView里的GridView: 展开全部格子, 不自己滚动
 */
public class DKGridView extends GridView {

    public DKGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST height makes GridView size itself to all its rows; the value is shifted
        // right by 2 so it fits the size bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
