/*
 * Converts dp to pixels with the system density, rounding to nearest.
 */
package cn.com.dk.lib.utils;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
