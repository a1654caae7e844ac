/*
 * Draws a view into an ARGB bitmap at its current size and saves it as a JPEG through
 * cn.com.obmevio.FileUtil.saveBitmap.
 */
package cn.com.dk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.com.obmevio.FileUtil;

import java.io.File;

/**
 * 把控件画成图片并保存, 返回文件路径, 失败返回 null.
 */
public class ScreenShootUtils {

    public static String saveViewToBitmap(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        File file = FileUtil.saveBitmap(bmp, view.getContext());
        return file == null ? null : file.getPath();
    }
}
