/*
 * Reads this app's launcher icon as a Bitmap and returns its version name.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.com.dk.network.DKHttp;

/**
 * 本应用的包信息: 启动图标, 版本名.
 */
public class PackageUtils {

    public static Bitmap getLaunchIconBitmap(Context context) {
        Drawable d = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        // A BitmapDrawable hands back its own bitmap, so the result is shared with the drawable
        // rather than a new one.
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        // Other drawables are drawn onto a new bitmap at their intrinsic size; a drawable with no
        // intrinsic size (-1) gets 1 px so createBitmap does not fail.
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bmp));
        return bmp;
    }

    public static String getCurAppVersionName(Context context) {
        // Delegates to DKHttp.getVersionName.
        return DKHttp.getVersionName(context);
    }
}
