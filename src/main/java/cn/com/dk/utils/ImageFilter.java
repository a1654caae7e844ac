/*
 * Blurs a bitmap by running a horizontal then a vertical box blur three times over its ARGB
 * pixels. doBlur copies the pixels into an int array and passes them back and forth between two
 * buffers through box, then writes them back. box uses clamp to repeat edge pixels.
 */
package cn.com.dk.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊: 横竖各三遍盒式模糊, 近似高斯模糊.
 */
public class ImageFilter {

    public static Bitmap doBlur(Bitmap src, int radius, boolean canReuseInBitmap) {
        // Works in place only when the caller allows it and the bitmap is mutable; otherwise a
        // mutable ARGB_8888 copy is blurred and the source is left untouched.
        Bitmap bmp = canReuseInBitmap && src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the bitmap, possibly copied, with no blur.
        if (radius < 1) {
            return bmp;
        }
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] p = new int[w * h], t = new int[w * h];
        bmp.getPixels(p, 0, w, 0, 0, w, h);
        for (int i = 0; i < 3; i++) {
            box(p, t, w, h, radius, true);
            // Each round reads p into t and then t back into p, so after the loop the result is in
            // p.
            box(t, p, w, h, radius, false);
        }
        bmp.setPixels(p, 0, w, 0, 0, w, h);
        return bmp;
    }

    // 沿行(horiz)或列做半径 r 的滑动平均, 边缘取端点像素
    private static void box(int[] in, int[] out, int w, int h, int r, boolean horiz) {
        int len = horiz ? w : h, lines = horiz ? h : w, step = horiz ? 1 : w, lineStep = horiz ? w : 1;
        int div = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            // Running channel sums over the window from i-r to i+r along one line; e.g. r=1 sums
            // three pixels and divides by div=3.
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[base + clamp(i, len) * step];
                sa += c >>> 24; sr += (c >> 16) & 0xff; sg += (c >> 8) & 0xff; sb += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (sa / div) << 24 | (sr / div) << 16 | (sg / div) << 8 | (sb / div);
                // Slides the window one step by dropping the pixel at i-r and adding the one at
                // i+r+1, both clamped to the ends of the line.
                int a = in[base + clamp(i - r, len) * step], b = in[base + clamp(i + r + 1, len) * step];
                sa += (b >>> 24) - (a >>> 24);
                sr += ((b >> 16) & 0xff) - ((a >> 16) & 0xff);
                sg += ((b >> 8) & 0xff) - ((a >> 8) & 0xff);
                sb += (b & 0xff) - (a & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
