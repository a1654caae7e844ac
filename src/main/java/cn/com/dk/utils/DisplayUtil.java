/*
 * Converts dp to pixels with the context's density and sets a view's height, either directly or
 * from its width and an aspect ratio.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 尺寸换算与控件尺寸设置.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 按 w:h 的比例, 由控件宽度(未布局时取屏宽)算出高度; 比例未知(w 或 h 不大于 0)时保持原高度
    public static void setHeightByWidth(View view, int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        // Integer math: width 1080 at 16:9 gives 1080*9/16 = 607, the .5 dropped.
        setHeight(view, width * h / w);
    }

    public static void setHeight(View view, int h) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The view must already have layout params; setLayoutParams requests a new layout.
        lp.height = h;
        view.setLayoutParams(lp);
    }
}
