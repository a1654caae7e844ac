/*
 * Width in pixels from the current display metrics, so it follows the current orientation.
 */
package cn.com.dk.lib.utils;

import android.content.Context;

public class DensityUtil {

    // 屏幕宽度(px)
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
